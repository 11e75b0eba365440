/*
 * Forwards the filter from a segmented multi-select result to the overview, then removes the
 * stored result.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.ResultStore
import unnamed.SegmentedMultiSelectResult

internal suspend fun consumeSegmentedMultiSelectResult(
    viewModel: FilterOverviewViewModel,
    resultStore: ResultStore,
    result: SegmentedMultiSelectResult?,
) {
    // A null result returns before anything is dispatched or removed.
    result ?: return
    viewModel.performAction(
        FilterOverviewViewModel.Action.SegmentedMultiSelectFilterResultReceived(result.filter),
    )
    resultStore.remove("key.segmented_multi_select")
}
