package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FinishCallback
import unnamed.ResultWrapper

/**
 * retry 시의 에러 콜백. 다시 시도할 동작을 함께 넘겨 에러를 처리합니다.
 */
private suspend fun FilterOverviewViewModel.retryWithFilter(
    wrapper: ResultWrapper,
    finishCallback: FinishCallback,
) {
    // The lambda lets handleSearchError rerun retrySearch, reusing this same finishCallback.
    handleSearchError(wrapper, finishCallback) { retrySearch(finishCallback) }
}
