/*
 * Passes the filter chosen in the search config modal to the overview, then removes the stored
 * result under the category modal key.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.ResultStore
import unnamed.SearchConfigModalResult

internal suspend fun consumeSearchConfigResult(
    viewModel: FilterOverviewViewModel,
    resultStore: ResultStore,
    result: SearchConfigModalResult?,
) {
    // Nothing happens without a result.
    result ?: return
    viewModel.performAction(
        FilterOverviewViewModel.Action.SearchConfigOptionResultReceived(result.filter),
    )
    resultStore.remove("key.category_modal_result")
}
