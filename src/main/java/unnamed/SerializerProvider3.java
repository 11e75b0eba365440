/*
 * Supplies the serializer for update integration events, namely
 * UpdateIntegrationEventDtoSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return UpdateIntegrationEventDtoSerializer.INSTANCE;
    }
}
