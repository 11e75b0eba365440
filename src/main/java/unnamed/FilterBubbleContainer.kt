package unnamed

/**
 * The filter bubbles of a search result's sub header, in the order they are shown.
 */
data class FilterBubbleContainer(val bubbles: List<FilterBubble>)
