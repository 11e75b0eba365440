/*
 * Returns the shared ImageSerializer instance to callers needing that serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ImageSerializerProvider {
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
