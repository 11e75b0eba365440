package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Seller profile header widget; greetings arrive as plain strings, each statistic item with its icon,
 * text and suffix (the seller header model's StatisticItemModel).
 */
@Serializable
@SerialName("ProfileHeaderSellerWidget")
data class ProfileHeaderSellerWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val greetings: List<String>,
    val profile: ProfileDto,
    val statisticItems: List<StatisticItemDto>,
    val onTapAction: NavigationAction,
    val taggingData: TaggingDataDto?
) : FeatureWidget
