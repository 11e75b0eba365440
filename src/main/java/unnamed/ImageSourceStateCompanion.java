package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ImageSourceState: hands out its serializer.
 */
public final class ImageSourceStateCompanion {
    public final KSerializer<ImageSourceState> serializer() {
        return AdInsertionImageSourceArgumentsSerializer.INSTANCE;
    }
}
