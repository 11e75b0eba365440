/*
 * Hands out the shared SerializerObject.instance as the KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor3 {

    public final KSerializer serializer() {
        return SerializerObject.instance;
    }
}
