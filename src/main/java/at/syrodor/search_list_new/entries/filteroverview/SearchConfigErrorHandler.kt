package at.syrodor.search_list_new.entries.filteroverview

import unnamed.DefaultResultHandler
import unnamed.FinishCallback
import unnamed.ResultWrapper

/**
 * 검색 설정 옵션 결과 수신 시의 에러 콜백.
 * 에러 메시지를 resultHandler에 그대로 전달합니다.
 */
private suspend fun FilterOverviewViewModel.handleSearchConfigError(
    wrapper: ResultWrapper,
    finishCallback: FinishCallback,
) {
    (resultHandler as DefaultResultHandler).handle(wrapper.errorMessage)
}
