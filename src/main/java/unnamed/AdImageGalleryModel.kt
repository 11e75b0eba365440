/*
 * Holds a gallery's images, optional total image count, overlay badges, last-image overlay and
 * tagging data.
 */
package unnamed

data class AdImageGalleryModel(
    val images: ArrayList<ImageModel>,
    val totalImageCount: Int?,
    val adOverlayBadges: ArrayList<BadgeModel>,
    val lastImageOverlay: LastImageOverlayModel?,
    val taggingData: TaggingDataModel?
)
