package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterBubbleModalResult
import unnamed.FilterBubbleResult
import unnamed.ResultStore

/**
 * Forwards a filter bubble modal's state as a filter event and removes the stored entry afterwards
 * so repeated calls do not resend it.
 */
internal class FilterBubbleModalResultHandler(
    private val onNewFilterResult: (FilterResultReceived) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: FilterBubbleModalResult?) {
        if (result != null) {
            onNewFilterResult(FilterBubbleResult(result.filterState))
            resultStore.remove("key.filter_bubble_modal_result")
        }
    }
}
