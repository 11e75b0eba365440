package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An ad row widget (AdRowWidget on the wire, its elements those that AdRowWidgetSerializer names):
 * the ad's image with its overlay badges, title, subtitle and title icon, attributes and context
 * notes, price and old price, whether the ad is active, and the action that a tap runs. Only the
 * background colour may be absent (the basic surface then).
 */
@Serializable
@SerialName("AdRowWidget")
data class AdRowWidget(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val backgroundColor: BackgroundColorDtoType? = BackgroundColorDtoType.BASIC_SURFACE,
    val taggingData: TaggingDataDto?,
    val image: ImageDto,
    val adOverlayBadges: List<BadgeDto>,
    val title: String,
    val subTitle: String?,
    val titleIcon: ImageDto?,
    val attributes: List<String>,
    val contextNotes: List<String>,
    val price: String?,
    val oldPrice: String?,
    val isActive: Boolean,
    val onTapAction: NavigationAction?,
) : FeatureWidget
