/*
 * Always returns the same MarkMessageAsReadRequestDtoSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider9 {
    public final KSerializer serializer() {
        return MarkMessageAsReadRequestDtoSerializer.INSTANCE;
    }
}
