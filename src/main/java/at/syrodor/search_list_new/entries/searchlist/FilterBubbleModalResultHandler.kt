/*
 * Passes the filter state of a non-null filter bubble modal result to the callback as
 * FilterStateChanged, then removes its store entry.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.FilterBubbleModalResult
import unnamed.FilterStateChanged
import unnamed.ResultStore

internal class FilterBubbleModalResultHandler(
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: FilterBubbleModalResult?) {
        if (result != null) {
            // The callback runs first and the removal second; a null result does neither.
            onNewFilterResult(FilterStateChanged(result.filterState))
            resultStore.remove("key.filter_bubble_modal_result")
        }
    }
}
