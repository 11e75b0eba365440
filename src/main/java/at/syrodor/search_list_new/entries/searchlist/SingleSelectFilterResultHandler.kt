/*
 * Passes the filter of a non-null single-select filter result to the callback as
 * SingleSelectFilterResultReceived, then removes the single-select modal entry from the result
 * store.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.ResultStore
import unnamed.SingleSelectFilterResult
import unnamed.SingleSelectFilterResultReceived

internal class SingleSelectFilterResultHandler(
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: SingleSelectFilterResult?) {
        if (result != null) {
            onNewFilterResult(SingleSelectFilterResultReceived(result.filter))
            // This runs after the callback, and only for non-null input.
            resultStore.remove("key.single_select_filter_modal_result")
        }
    }
}
