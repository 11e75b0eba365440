/*
 * Holds the display state of a static banner widget: an optional image with its size, texts, a
 * badge, colors and tagging data.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType

public data class StaticBannerWidgetState(
    override val id: String,
    override val featureId: String?,
    val image: ImageConfig?,
    val imageSize: Float,
    val title: String?,
    val body: String?,
    val badge: BadgeModel2?,
    val color: ColorType?,
    val backgroundColor: BackgroundColorType?,
    val taggingData: TaggingDataModel?,
) : Identifiable2, WidgetState {
    /**
     * The label is featureId, so it is null whenever featureId is null.
     */
    override val label: String?
        get() = featureId
}
