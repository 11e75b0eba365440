package unnamed

/**
 * Closes the segmented filter modal with the edited segmented filter state.
 */
data class NavigateBackWithSegmentedFilterState(
    val segmentedFilterState: SegmentedFilterState,
) : SegmentedFilterEvent
