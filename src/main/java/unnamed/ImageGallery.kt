package unnamed

import kotlinx.serialization.Serializable

/**
 * The image gallery of a large ad row: its images, the count of all the ad's images (null when not
 * sent; never checked against the list), the overlay badges, the last image's overlay and tagging.
 * Written from its mapper's reads (ResponseMapper9, the ad image gallery mapper that ModuleMapper
 * runs; it read it as ContentResponse).
 */
@Serializable
data class ImageGallery(
    val images: List<ImageDto>,
    val totalImageCount: Int? = null,
    val badges: List<BadgeDto> = emptyList(),
    val lastImage: LastImageOverlayDto? = null,
    val tagging: TaggingDataDto? = null,
)
