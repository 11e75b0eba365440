package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.Serializable

/**
 * Serialized widget holding a list of filter bubbles.
 */
@Serializable
data class FilterBubblesWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val bubbles: List<FilterBubbleDto2>,
) : FeatureWidget
