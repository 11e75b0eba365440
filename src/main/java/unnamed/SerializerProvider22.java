/*
 * Returns the shared UserAttributeDtoSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider22 {
    public final KSerializer serializer() {
        return UserAttributeDtoSerializer.INSTANCE;
    }
}
