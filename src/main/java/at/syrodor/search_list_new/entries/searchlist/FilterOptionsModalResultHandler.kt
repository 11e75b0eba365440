/*
 * Wraps the filter of a non-null multi-select options result in a MultiSelectResult event for the
 * callback, then removes the stored result.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.MultiSelectFilterResult
import unnamed.MultiSelectResult
import unnamed.ResultStore

internal class FilterOptionsModalResultHandler(
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: MultiSelectFilterResult?) {
        // A null result does nothing and leaves any store entry in place.
        if (result != null) {
            onNewFilterResult(MultiSelectResult(result.filter))
            resultStore.remove("key.filter_options_modal_result")
        }
    }
}
