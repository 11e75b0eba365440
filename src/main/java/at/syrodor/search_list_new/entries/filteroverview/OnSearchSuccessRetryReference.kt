/*
 * Invoking an instance suspends into the held view model's onSearchSuccess and passes the result
 * unchanged.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FilterSearchResult

private class OnSearchSuccessRetryReference(
    private val receiver: FilterOverviewViewModel,
) {
    suspend operator fun invoke(result: FilterSearchResult) {
        receiver.onSearchSuccess(result)
    }
}
