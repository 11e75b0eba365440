/*
 * Common type for gallery items, serialized with the "galleryItemType" discriminator and
 * GalleryItemDtoSerializer.
 */
package unnamed;

@SerializeWith
@ClassDiscriminator(discriminator = "galleryItemType")
public interface GalleryItem {
    static GalleryItemDtoSerializer Companion = GalleryItemDtoSerializer.INSTANCE;
}
