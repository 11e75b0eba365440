/*
 * Serializable set of exactly three non-null thumbnail images for a large ad row.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LargeAdRowSpecialThumbnailImagesDto(
    val image1: ImageDto,
    val image2: ImageDto,
    val image3: ImageDto
)
