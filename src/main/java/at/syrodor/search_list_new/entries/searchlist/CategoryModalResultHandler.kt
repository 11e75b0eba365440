/*
 * Forwards a non-null category modal result to the filter callback as a CategoryModalResult that
 * wraps its filter, then removes the stored entry.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.CategoryModalResult
import unnamed.ResultStore
import unnamed.SearchConfigModalResult

internal class CategoryModalResultHandler(
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: SearchConfigModalResult?) {
        // A null result means nothing is pending, so the store is left untouched.
        if (result != null) {
            onNewFilterResult(CategoryModalResult(result.filter))
            resultStore.remove("key.category_modal_result")
        }
    }
}
