/*
 * Passes the filter from a single-select filter modal result to the overview and then removes the
 * stored result.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.ResultStore
import unnamed.SingleSelectFilterResult

internal suspend fun consumeSingleSelectFilterResult(
    viewModel: FilterOverviewViewModel,
    resultStore: ResultStore,
    result: SingleSelectFilterResult?,
) {
    // Without a result, nothing is sent and the key stays.
    result ?: return
    viewModel.performAction(
        FilterOverviewViewModel.Action.SingleSelectFilterResultReceived(result.filter),
    )
    resultStore.remove("key.single_select_filter_modal_result")
}
