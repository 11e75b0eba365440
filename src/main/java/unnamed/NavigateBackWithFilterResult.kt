package unnamed

/**
 * Closes the segmented filter modal with a whole new filter container for the host.
 */
data class NavigateBackWithFilterResult(
    val filterContainerModel: FilterContainerModel,
) : SegmentedFilterEvent
