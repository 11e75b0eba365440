/*
 * Returns the report reasons for a locale. A cached entry is used while it is fresh; otherwise the
 * reasons are fetched from the API for the current user and cached with the clock's current time.
 * execute wraps this in a Result, while fetchReportReasons always calls the network.
 */
package com.fenlelia.messaging.core.report.data.usecase

import androidx.paging.v_2
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.report.data.datasource.ReportApiClient
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.oblera.domain.messaging.model.ReportReasonList
import da.Clock
import java.util.concurrent.CancellationException
import kb.ReportReasonsCache

internal class GetReportReasonsUseCase(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val reportApiClient: ReportApiClient,
    private val reportReasonsCache: ReportReasonsCache,
    clock: v_2,
) {
    private val clock: Clock = clock

    suspend fun execute(locale: String): Result<ReportReasonList> = runCatching {
        val cachedReasons = reportReasonsCache.fetchReportReasons(locale)
        // A missing entry counts as too old. With a timestamp of 1000, a now of 172801000 or later
        // gives a difference that is not below the limit, so the reasons are refetched.
        val isNotTooOld = (cachedReasons?.run { clock.now() - timestamp < 172800000L } ?: false)
        when {
            cachedReasons != null && isNotTooOld -> cachedReasons
            else -> fetchReportReasons(locale)
        }
    }.onFailure {
        // Cancellation is rethrown so the coroutine stops. Any other error, including a failed
        // fetch, is returned as a failed Result.
        if (it is CancellationException) throw it
    }

    suspend fun fetchReportReasons(locale: String): ReportReasonList {
        val userId = getUserIdUseCase.getUserId()
        val reasonListResponse = reportApiClient.getReportReasons(userId, locale)
        val cachableReasons = reasonListResponse.reasons.map { ReportReason(it.id, it.name) }
        val currentTimeMillis = clock.now()
        // The cache is written only after the API call succeeds, so a failed fetch leaves any
        // older entry in place.
        return ReportReasonList(cachableReasons, reasonListResponse.version, currentTimeMillis).also {
            reportReasonsCache.cacheReportReasons(locale, it)
        }
    }
}
