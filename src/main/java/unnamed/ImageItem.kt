package unnamed

/** A navigation row of the LARGE style: the same label, body, badge, icon and tap action as the default row. */
internal data class ImageItem(
    override val id: String,
    override val featureId: String?,
    val label: String,
    val body: String?,
    val badge: BadgeModel2?,
    val icon: ImageConfig?,
    val onTapAction: Titled,
) : NavigationRowWidgetState
