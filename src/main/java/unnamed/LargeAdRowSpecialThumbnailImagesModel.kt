/*
 * Holds three required images, kept apart in fixed order image1 to image3.
 */
package unnamed

data class LargeAdRowSpecialThumbnailImagesModel(
    val image1: ImageModel,
    val image2: ImageModel,
    val image3: ImageModel,
)
