/*
 * Reloads the filter view model from the host's filter container when the category tree flag is
 * true and a container exists.
 */
package at.syrodor.search_list_new.entries.filter

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ResultStore

internal fun onCategoryTreeResult(
    hostViewModel: SearchHostViewModel,
    viewModel: FilterViewModel,
    resultStore: ResultStore,
    hasResult: Boolean?
) {
    // A null flag leaves the stored entry in place.
    hasResult ?: return
    val container = hostViewModel.filterContainer
    if (hasResult && container != null) {
        viewModel.performAction(FilterViewModel.Action.NewFilterContainerReceived(container))
    }
    resultStore.remove("key.category_tree_result")
}
