package unnamed

/**
 * The image gallery of an ad row as shown: its images, how many the ad has in all, the badges
 * over the images and the overlay on the last image.
 */
data class AdImageGalleryState(
    @JvmField val images: List<ImageConfig>,
    @JvmField val totalImageCount: Int?,
    @JvmField val adOverlayBadges: List<BadgeModel2>,
    @JvmField val lastImageOverlay: ImageOverlay?,
)
