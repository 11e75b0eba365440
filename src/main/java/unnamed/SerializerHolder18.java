package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Provides the generated serializer through the companion-object
 * {@code serializer()} entrypoint.
 */
public final class SerializerHolder18 {

    /**
     * Returns the generated serializer singleton.
     */
    public final KSerializer serializer() {
        // Always returns the same shared instance, never a new serializer.
        return GalleryDtoSerializer.INSTANCE;
    }
}
