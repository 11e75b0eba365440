/*
 * Forwards a keyword suggestions result to the overview as a keyword filter action, then clears
 * its stored entry.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.KeywordSuggestionsResult
import unnamed.ResultStore

internal suspend fun consumeKeywordSuggestionsResult(
    viewModel: FilterOverviewViewModel,
    resultStore: ResultStore,
    result: KeywordSuggestionsResult?,
) {
    // Without a result, no action is sent and the stored key is left in place.
    result ?: return

    // All four result fields are copied one to one into the action.
    viewModel.performAction(
        FilterOverviewViewModel.Action.KeywordFilterReceived(
            filterId = result.filterId,
            searchTerm = result.searchTerm,
            queryParameters = result.queryParameters,
            showLoadingState = result.showLoadingState,
        ),
    )
    resultStore.remove("key.keyword_suggestions_result")
}
