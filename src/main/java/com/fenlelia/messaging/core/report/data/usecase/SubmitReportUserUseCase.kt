/*
 * Sends a report about another user and then records a tracking event for it, returning the
 * outcome as a Result instead of throwing. A new random review id is put into both the request and
 * the event. The caller's own id is read just before the call and passed beside the request. A
 * CancellationException is thrown again rather than returned as a failure.
 */
package com.fenlelia.messaging.core.report.data.usecase

import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.report.data.datasource.ReportApiClient
import com.fenlelia.messaging.core.report.data.model.ReportReason
import events.ReportUserEvent
import java.util.UUID
import java.util.concurrent.CancellationException
import reports.ReportDetails
import reports.ReportRequest

class SubmitReportUserUseCase(
    private val reportApiClient: ReportApiClient,
    private val userIdUseCase: GetUserIdUseCase,
    private val trackerManager: TrackerManager
) {
    suspend fun execute(
        userId: String,
        itemId: String,
        conversationId: String,
        reason: ReportReason,
        additionalDetails: String,
        locale: String
    ): Result<Unit> {
        return runCatching {
            val reviewId = UUID.randomUUID().toString()
            val reportDetails = ReportDetails(
                id = reason.id,
                text = reason.text,
                additionalDetails = additionalDetails,
                locale = locale
            )
            val reportRequest = ReportRequest(
                itemId = itemId,
                conversationId = conversationId,
                details = reportDetails,
                userId = userId,
                reviewId = reviewId
            )
            // This call is inside runCatching, so if reading the caller's id fails, no report is
            // sent and the Result is a failure.
            val callerUserId = userIdUseCase.getUserId()
            reportApiClient.reportUser(callerUserId, reportRequest)
            // Tracking runs only after reportUser returns normally; if tracking throws, the Result
            // is a failure even though the report was already sent. Both channelId and userId
            // carry the reported user's id.
            trackerManager.trackEvent(
                ReportUserEvent(
                    channelId = userId,
                    adId = itemId,
                    conversationId = conversationId,
                    userId = userId,
                    reason = reason.text,
                    reasonId = reason.id,
                    locale = locale,
                    reviewId = reviewId
                )
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}
