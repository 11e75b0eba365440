/*
 * Defines the actions the segmented filter view model handles for a hierarchical filter: a child
 * click opens its options, and an applied result returns a whole filter container.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

import unnamed.FilterContainerModel
import unnamed.MultiSelectFilterArguments
import unnamed.SegmentedFilterAction

internal sealed interface HierarchicalFilterAction : SegmentedFilterAction {
    data class ChildFilterClick(
        val arguments: MultiSelectFilterArguments
    ) : HierarchicalFilterAction

    data class ApplyResult(
        val result: FilterContainerModel
    ) : HierarchicalFilterAction
}
