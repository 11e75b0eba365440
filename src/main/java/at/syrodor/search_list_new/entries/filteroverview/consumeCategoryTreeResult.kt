/*
 * Applies a finished category tree result by loading the host's current filter container into the
 * overview, then clears the stored result flag.
 */
package at.syrodor.search_list_new.entries.filteroverview

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ResultStore

internal suspend fun consumeCategoryTreeResult(
    viewModel: FilterOverviewViewModel,
    hostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    hasResult: Boolean?,
) {
    // A null flag means no result is pending, so nothing is applied or removed.
    hasResult ?: return
    val filterContainer = hostViewModel.filterContainer
    if (hasResult && filterContainer != null) {
        viewModel.performAction(FilterOverviewViewModel.Action.NewFilterContainerReceived(filterContainer))
    }
    // Runs even when the flag is false or the container is null, so the flag is cleared either
    // way.
    resultStore.remove("key.category_tree_result")
}
