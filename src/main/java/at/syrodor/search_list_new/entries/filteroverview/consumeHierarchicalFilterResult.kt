/*
 * Applies a finished hierarchical filter result by passing the host's current filter container to
 * the overview, then clears the stored flag.
 */
package at.syrodor.search_list_new.entries.filteroverview

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ResultStore

internal suspend fun consumeHierarchicalFilterResult(
    viewModel: FilterOverviewViewModel,
    hostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    hasResult: Boolean?,
) {
    // Null means no result is stored, and the function returns before touching the store.
    hasResult ?: return
    val filterContainer = hostViewModel.filterContainer
    if (hasResult && filterContainer != null) {
        viewModel.performAction(FilterOverviewViewModel.Action.NewFilterContainerReceived(filterContainer))
    }
    // Also runs for a false flag or a missing container, so the key is cleared in every non-null
    // case.
    resultStore.remove("key.hierarchical_filter_has_result")
}
