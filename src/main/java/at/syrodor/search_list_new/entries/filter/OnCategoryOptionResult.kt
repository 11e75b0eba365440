/*
 * Passes a received category option to the filter view model, then removes the stored result so it
 * is handled once; null is ignored.
 */
package at.syrodor.search_list_new.entries.filter

import unnamed.CategoryOptionResult
import unnamed.ResultStore

internal fun onCategoryOptionResult(
    viewModel: FilterViewModel,
    resultStore: ResultStore,
    result: CategoryOptionResult?
) {
    result ?: return
    viewModel.performAction(
        FilterViewModel.Action.SearchConfigOptionResultReceived(
            result.option
        )
    )
    resultStore.remove("key.category_modal_result")
}
