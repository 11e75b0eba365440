/*
 * Applies a segmented filter result to the overview and then clears the stored result. Depending
 * on the result, it either reloads the whole filter container from the host or passes the
 * segmented filter state.
 */
package at.syrodor.search_list_new.entries.filteroverview

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ResultStore
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterResult

internal suspend fun consumeSegmentedFilterResult(
    viewModel: FilterOverviewViewModel,
    hostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    result: SegmentedFilterResult?,
) {
    result ?: return
    val filterContainer = hostViewModel.filterContainer
    // Only the first matching branch runs. If the hierarchical filter was updated and the host has
    // a container, the segmented state is not sent, even when it is present.
    when {
        result.hasHierarchicalFilterBeenUpdated && filterContainer != null -> {
            viewModel.performAction(FilterOverviewViewModel.Action.NewFilterContainerReceived(filterContainer))
        }
        result.segmentedFilterState != null -> {
            viewModel.performAction(FilterOverviewViewModel.Action.SegmentedFilterResultReceived(result.segmentedFilterState))
        }
    }
    // The key is cleared whichever branch ran, including when neither matched.
    resultStore.remove("key.segmented_filter")
}
