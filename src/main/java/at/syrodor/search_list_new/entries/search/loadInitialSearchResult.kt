/*
 * Hands a ready search result to the view model through its filter-overview result path.
 */
package at.syrodor.search_list_new.entries.search

import unnamed.SearchResultModel

internal suspend fun loadInitialSearchResult(
    model: SearchListViewModel,
    initialSearchResultModel: SearchResultModel
) {
    model.onResultFromFilterOverview(initialSearchResultModel, false)
}
