/*
 * Returns the shared SerializerHolder5.INSTANCE whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder21 {
    public final KSerializer serializer() {
        return SerializerHolder5.INSTANCE;
    }
}
