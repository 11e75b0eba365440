package unnamed

/** An ad's image gallery as the ad rows draw it: its images, count, badges and last-image overlay. */
class AttachmentTransformer(
    private val imageLookup: ImageLookup,
    private val badgeModelTransformer: BadgeModelTransformer,
) {
    fun transform(gallery: AdImageGalleryModel): AdImageGalleryState = AdImageGalleryState(
        images = gallery.images.map { imageLookup.lookup(it) },
        totalImageCount = gallery.totalImageCount,
        adOverlayBadges = badgeModelTransformer.mapAll(gallery.adOverlayBadges),
        lastImageOverlay = gallery.lastImageOverlay?.let {
            ImageOverlay(it.label, it.icon?.let { icon -> imageLookup.lookup(icon) }, it.onTapAction)
        },
    )
}
