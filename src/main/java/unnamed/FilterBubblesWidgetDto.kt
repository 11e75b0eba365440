package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized widget holding a list of filter bubbles.
 */
@Serializable
@SerialName("FilterBubblesWidget")
data class FilterBubblesWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val bubbles: List<FilterBubbleDto2>,
) : FeatureWidget
