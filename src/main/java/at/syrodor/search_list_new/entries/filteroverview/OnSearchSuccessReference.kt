/*
 * Through operator invoke, calling an instance with a result suspends into the held view model's
 * onSearchSuccess.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FilterSearchResult

/**
 * FilterOverviewViewModel.onSearchSuccess()를 가리키는 함수 참조.
 */
private class OnSearchSuccessReference(
    private val receiver: FilterOverviewViewModel,
) {
    suspend operator fun invoke(result: FilterSearchResult) {
        receiver.onSearchSuccess(result)
    }
}
