/*
 * Returns the shared GeneratedTypeSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider42 {
    public final KSerializer serializer() {
        return GeneratedTypeSerializer.INSTANCE;
    }
}
