/*
 * Copies the four fields of a non-null keyword suggestions result into a
 * KeywordSuggestionsResultValue event for the callback, then removes the stored result.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.KeywordSuggestionsResult
import unnamed.KeywordSuggestionsResultValue
import unnamed.ResultStore

internal class KeywordSuggestionsResultHandler(
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(result: KeywordSuggestionsResult?) {
        if (result != null) {
            // Each field is passed one to one by name, and showLoadingState goes through
            // unchanged, so the receiver decides whether to show loading.
            onNewFilterResult(
                KeywordSuggestionsResultValue(
                    filterId = result.filterId,
                    searchTerm = result.searchTerm,
                    queryParameters = result.queryParameters,
                    showLoadingState = result.showLoadingState,
                ),
            )
            // The removal follows the callback; a null result skips both.
            resultStore.remove("key.keyword_suggestions_result")
        }
    }
}
