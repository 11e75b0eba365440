/*
 * Forwards a filter search result to onSearchSuccess with no other processing.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FilterSearchResult

private suspend fun FilterOverviewViewModel.refreshFilterResult(result: FilterSearchResult) {
    onSearchSuccess(result)
}
