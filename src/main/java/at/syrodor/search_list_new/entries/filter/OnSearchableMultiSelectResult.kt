/*
 * Forwards a searchable multi-select selection to the filter view model, then removes the stored
 * result so it is handled once; null is ignored.
 */
package at.syrodor.search_list_new.entries.filter

import unnamed.SearchableMultiSelectResult
import unnamed.ResultStore

internal fun onSearchableMultiSelectResult(
    viewModel: FilterViewModel,
    resultStore: ResultStore,
    result: SearchableMultiSelectResult?
) {
    result ?: return
    viewModel.performAction(FilterViewModel.Action.SearchableMultiSelectResultReceived(result.selection))
    resultStore.remove("key.searchable_multi_select")
}
