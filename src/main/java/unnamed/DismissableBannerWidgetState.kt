package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType

/**
 * Represents the state of a dismissable banner widget.
 */
data class DismissableBannerWidgetState(

    /**
     * The unique identifier of the widget.
     */
    override val id: String,

    /**
     * The feature identifier of the widget.
     */
    val featureId: String?,

    /**
     * The image configuration (optional).
     */
    val image: ImageConfig?,

    /**
     * The size of the image.
     */
    val imageSize: Float,

    /**
     * The title of the banner.
     */
    val title: String?,

    /**
     * The body text of the banner.
     */
    val body: String?,

    /**
     * The badge configuration (optional).
     */
    val badge: BadgeModel?,

    /**
     * The color type of the banner.
     */
    val color: ColorType?,

    /**
     * The background color type of the banner.
     */
    val backgroundColor: BackgroundColorType?,

    /**
     * The navigation action (optional).
     */
    val navigationAction: NavigationAction?,

    /**
     * The dismiss action associated with the banner.
     */
    val dismissAction: DismissAction,

    /**
     * The tagging data for the widget (optional).
     */
    val taggingData: TaggingData?

) : Identifiable {

    /**
     * The label of the widget, which is its feature ID.
     */
    override val label: String?
        get() = featureId
}
