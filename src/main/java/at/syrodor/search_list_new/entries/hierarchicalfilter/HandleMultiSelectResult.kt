/*
 * Forwards a received multi-select result to the view model, then removes the stored result entry.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter

import unnamed.MultiSelectFilterResult
import unnamed.ResultStore

internal inline fun handleMultiSelectResult(
    viewModel: HierarchicalFilterViewModel,
    resultStore: ResultStore,
    result: MultiSelectFilterResult?,
) {
    // A null result is ignored, and the store entry is left in place.
    if (result == null) return
    viewModel.performAction(
        HierarchicalFilterViewModel.Action.MultiSelectResultReceived(result),
    )
    resultStore.remove("key.hierarchical_filter_options_modal_result")
}
