/*
 * Extracts the search result from a filter refresh response and hands it to the view model's
 * success handler; a null extraction result is silently ignored.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterSearchResult
import unnamed.SerializationUtils

// Applies a successful filter refresh to the search list.
internal class OnRefreshAfterFilterRequestSuspendLambda(
    private val viewModel: SearchListViewModel
) {
    suspend operator fun invoke(result: FilterSearchResult) {
        val searchResult = SerializationUtils.extractSearchResult(result)
        searchResult?.let {
            viewModel.handleSearchDataSuccess(searchResult, true, false, false)
        }
    }
}
