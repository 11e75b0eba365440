/*
 * Passes the filter from a multi-select modal result to the overview.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.MultiSelectFilterResult
import unnamed.ResultStore

internal suspend fun consumeMultiSelectResult(
    viewModel: FilterOverviewViewModel,
    resultStore: ResultStore,
    result: MultiSelectFilterResult?,
) {
    result ?: return
    viewModel.performAction(
        FilterOverviewViewModel.Action.MultiSelectResultReceived(result.filter),
    )
    // Cleared under the filter options modal key, and only after the action has been dispatched.
    resultStore.remove("key.filter_options_modal_result")
}
