/*
 * Hands out the single SerializerHolder11Serializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {
    public final KSerializer serializer() {
        return SerializerHolder11Serializer.INSTANCE;
    }
}
