/*
 * Turns keyword suggestion effects into navigation. The default marker goes straight back. A
 * result effect first stores its search term, query parameters, extras and loading flag, then goes
 * back. An open-list effect opens the search list at its URL.
 */
package at.syrodor.search_list_new.entries.keywordsuggestions

import unnamed.DefaultMarker
import unnamed.KeywordSuggestionsEffect
import unnamed.KeywordSuggestionsResult
import unnamed.KeywordSuggestionsResultEffect
import unnamed.OpenSearchList
import unnamed.ResultStore
import unnamed.SearchNavigator3

private suspend fun handleKeywordSuggestionEffect(effect: KeywordSuggestionsEffect, navigator: SearchNavigator3, resultStore: ResultStore) {
    when {
        // This matches by equality with the marker object, not by type.
        effect == DefaultMarker -> navigator.navigateBack()

        effect is KeywordSuggestionsResultEffect -> {
            val q = effect.queryParameters
            val s = effect.searchTerm
            val e = effect.extras
            val loading = effect.showLoadingState
            // The result is put under this key before navigateBack runs, so it is already stored
            // when the back navigation happens.
            resultStore.put(KeywordSuggestionsResult(s, q, e, loading), "key.keyword_suggestions_result")
            navigator.navigateBack()
        }

        effect is OpenSearchList -> {
            navigator.openSearchList(effect.searchUrl)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
