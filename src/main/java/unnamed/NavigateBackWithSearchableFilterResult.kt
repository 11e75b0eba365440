package unnamed

/**
 * Wraps the segmented filter state as a FilterOptions value.
 */
data class NavigateBackWithSearchableFilterResult(
    val segmentedFilterState: SegmentedFilterState,
) : FilterOptions
