package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType

/**
 * The banner variant with a title, as the widget state mapper builds it from a banner model whose
 * hasTitle is set (whatever its value, which only sets hasOverlay); unlike the clickable banner its
 * tap action may be missing.
 */
data class TitledBannerWidgetState(
    override val id: String,
    override val featureId: String?,
    val bannerImage: ImageConfig?,
    val imageSize: Float,
    val title: String?,
    val subTitle: String?,
    val taggingData: TaggingDataModel?,
    val badge: BadgeModel2?,
    val bodyColor: ColorType?,
    val backgroundColor: BackgroundColorType?,
    val onTapAction: Titled?,
    val hasOverlay: Boolean,
) : WidgetState
