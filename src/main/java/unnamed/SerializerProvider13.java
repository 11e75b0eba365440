/*
 * Returns the shared CompanionSerializer instance from each serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider13 {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
