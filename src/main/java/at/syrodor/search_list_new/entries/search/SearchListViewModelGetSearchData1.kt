/*
 * Adapts a suspend callback that takes SearchData into a call to the view model's
 * onSearchDataSuccess, passing along the refresh, tag and log-search flags captured when it was
 * built.
 */
package at.syrodor.search_list_new.entries.search

import unnamed.SearchData

private class SearchListViewModelGetSearchData1(
    private val model: SearchListViewModel,
    private val isRefreshing: Boolean,
    private val shouldTag: Boolean,
    private val shouldLogSearch: Boolean
) : suspend (SearchData) -> Unit {
    override suspend fun invoke(searchData: SearchData) {
        model.onSearchDataSuccess(
            searchData,
            isRefreshing,
            shouldTag,
            shouldLogSearch
        )
    }
}
