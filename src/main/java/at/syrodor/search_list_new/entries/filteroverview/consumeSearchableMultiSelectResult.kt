/*
 * Forwards the filter from a searchable multi-select go-back result to the overview and clears its
 * stored entry.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.GoBackResultValue
import unnamed.ResultStore

internal suspend fun consumeSearchableMultiSelectResult(
    viewModel: FilterOverviewViewModel,
    resultStore: ResultStore,
    result: GoBackResultValue?,
) {
    // Null means there is nothing to consume.
    result ?: return
    viewModel.performAction(FilterOverviewViewModel.Action.SearchableMultiSelectResultReceived(result.filter))
    resultStore.remove("key.searchable_multi_select")
}
