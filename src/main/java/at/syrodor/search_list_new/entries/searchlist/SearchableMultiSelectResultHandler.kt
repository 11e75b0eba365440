/*
 * Forwards the filter of a non-null GoBackResultValue as a SearchableMultiSelectChanged event,
 * then removes the entry stored under the searchable multi-select key.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.GoBackResultValue
import unnamed.ResultStore
import unnamed.SearchableMultiSelectChanged

internal class SearchableMultiSelectResultHandler(
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: GoBackResultValue?) {
        // Null input sends no event and leaves the store unchanged.
        if (result != null) {
            onNewFilterResult(SearchableMultiSelectChanged(result.filter))
            resultStore.remove("key.searchable_multi_select")
        }
    }
}
