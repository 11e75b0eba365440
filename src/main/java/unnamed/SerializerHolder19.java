/*
 * Hands out the shared Serializer19 instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder19 {
    public final KSerializer serializer() {
        return Serializer19.INSTANCE;
    }
}
