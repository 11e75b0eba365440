package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ReportAgent
import com.oblera.domain.messaging.model.ReportReason
import io.reactivex.Single

/**
 * Reports another user of a conversation for the reason that the user picked.
 */
class SubmitReportUser(
    private val reportAgent: ReportAgent
) {

    operator fun invoke(reason: ReportReason, reportedUserId: String, itemType: String, itemId: String, reportTrackingId: String): Single<Boolean> =
        reportAgent.reportUser(reason, reportedUserId, itemType, itemId, reportTrackingId)
}
