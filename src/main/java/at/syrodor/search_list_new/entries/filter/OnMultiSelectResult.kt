/*
 * Forwards a multi-select selection to the filter view model, then removes the stored result; null
 * is ignored.
 */
package at.syrodor.search_list_new.entries.filter

import unnamed.MultiSelectResult
import unnamed.ResultStore

internal fun onMultiSelectResult(
    viewModel: FilterViewModel,
    resultStore: ResultStore,
    result: MultiSelectResult?
) {
    result ?: return
    viewModel.performAction(FilterViewModel.Action.MultiSelectResultReceived(result.selection))
    resultStore.remove("key.filter_options_modal_result")
}
