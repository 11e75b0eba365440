/*
 * Reloads the filter view model from the host's filter container when the hierarchical filter flag
 * is true and a container exists.
 */
package at.syrodor.search_list_new.entries.filter

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ResultStore

internal fun onHierarchicalFilterResult(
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
    resultStore.remove("key.hierarchical_filter_has_result")
}
