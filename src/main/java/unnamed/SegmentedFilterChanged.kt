package unnamed

/**
 * A segmented filter modal's result for the search list: the edited segmented filter.
 */
data class SegmentedFilterChanged(val segmentedFilter: SegmentedFilterState) : FilterEvent
