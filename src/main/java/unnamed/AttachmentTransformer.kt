package unnamed

/** An ad's image gallery as the ad rows draw it: its images, count, badges and last-image overlay. */
class AttachmentTransformer(
    private val imageLookup: ImageLookup,
    private val badgeModelTransformer: ColorModelMapper2,
) {
    fun transform(gallery: AdImageGalleryModel): AdImageGalleryState = AdImageGalleryState(
        images = gallery.images.map { imageLookup.lookup(it) },
        totalImageCount = gallery.totalImageCount,
        adOverlayBadges = badgeModelTransformer.transformAll(gallery.adOverlayBadges).filterIsInstance<BadgeModel2>(),
        lastImageOverlay = gallery.lastImageOverlay?.let {
            ImageOverlay(it.label, it.icon?.let { icon -> imageLookup.lookup(icon) }, it.onTapAction)
        },
    )
}
