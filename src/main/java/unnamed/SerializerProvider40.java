/*
 * Returns the shared ModelSerializer instance to whoever asks for a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider40 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
