/*
 * Forwards a keyword suggestion's property, keyword and title-only and description-only flags to
 * the filter view model, then removes the stored result; null is ignored.
 */
package at.syrodor.search_list_new.entries.filter

import unnamed.KeywordSuggestions
import unnamed.ResultStore

internal fun onKeywordSuggestionsResult(
    viewModel: FilterViewModel,
    resultStore: ResultStore,
    result: KeywordSuggestions?,
) {
    result ?: return
    viewModel.performAction(
        FilterViewModel.Action.KeywordFilterReceived(
            result.property,
            result.keyword,
            result.onlyTitle,
            result.onlyDescription,
        )
    )
    resultStore.remove("key.keyword_suggestions_result")
}
