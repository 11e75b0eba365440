package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.Serializable

/**
 * Seller profile header widget; greetings and statistic items arrive as plain strings.
 */
@Serializable
data class ProfileHeaderSellerWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val greetings: List<String>,
    val profile: ProfileDto,
    val statisticItems: List<String>,
    val onTapAction: NavigationAction,
    val taggingData: TaggingDataDto?
) : FeatureWidget
