/*
 * Filter event that carries a segmented multi-select filter state as its result.
 */
package unnamed

data class SegmentedMultiSelectFilterResultReceived(
    val result: SegmentedMultiSelectFilterState,
) : FilterEvent
