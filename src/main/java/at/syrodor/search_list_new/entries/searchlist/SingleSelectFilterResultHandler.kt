package at.syrodor.search_list_new.entries.searchlist

import unnamed.ResultStore
import unnamed.SingleSelectFilterResult
import unnamed.SingleSelectResult

/**
 * Sends a single-select modal's filter as a filter event, then removes the stored entry to avoid
 * handling it twice.
 */
internal class SingleSelectFilterResultHandler(
    private val onNewFilterResult: (FilterResultReceived) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: SingleSelectFilterResult?) {
        if (result != null) {
            onNewFilterResult(SingleSelectResult(result.filter))
            resultStore.remove("key.single_select_filter_modal_result")
        }
    }
}
