package unnamed

/** The overlay shown on the last image of a gallery: a label, maybe an icon, and its tap action. */
data class ImageOverlay(
    @JvmField val label: String,
    @JvmField val icon: ImageConfig?,
    @JvmField val onTapAction: Titled?,
)
