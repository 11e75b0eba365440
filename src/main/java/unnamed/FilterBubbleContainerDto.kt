package unnamed

import kotlinx.serialization.Serializable

/**
 * The row of filter bubbles under a search header.
 */
@Serializable
data class FilterBubbleContainerDto(
    @JvmField val bubbles: List<FilterBubbleDto2>,
)
