package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.HeaderVariantDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A header widget (HeaderWidget on the wire), on its own or above a slider: its title in the big or
 * small variant, a subtitle, an icon, a counter badge, the action that a tap runs and the action
 * that dismisses it. Its elements are those that HeaderWidgetSerializer names.
 */
@Serializable
@SerialName("HeaderWidget")
data class WidgetHeaderDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val title: String,
    val variant: HeaderVariantDtoType = HeaderVariantDtoType.BIG,
    val subTitle: String?,
    val icon: ImageDto?,
    val backgroundColor: BackgroundColorDtoType? = BackgroundColorDtoType.BASIC_SURFACE,
    val counterBadge: BadgeDto?,
    val onTapAction: NavigationAction?,
    val dismissAction: HasTitleDto?,
) : FeatureWidget
