/*
 * SegmentedFilterEvent that returns a SegmentedFilterState when navigating back.
 */
package unnamed

data class NavigateBackWithRadiusLocationSearchFilterResult(val segmentedFilterState: SegmentedFilterState) :
    SegmentedFilterEvent
