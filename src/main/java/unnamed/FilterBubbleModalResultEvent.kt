package unnamed

/**
 * The filter bubble modal closes with the edited filter as its result.
 */
data class FilterBubbleModalResultEvent(val result: FilterBubbleModalResult)
