/*
 * Fetches the list of report reasons and submits user reports. Both calls run through
 * AuthenticatedAgent, so each repository call receives the current session id.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.model.ReportReasonList
import com.oblera.domain.messaging.repositories.repository.ReportRepository
import io.reactivex.Single

class ReportAgent (private val reportRepository: ReportRepository, private val authenticatedAgent: AuthenticatedAgent){

    fun getReportReasons(): Single<ReportReasonList> {
        // The session id passed here is the only input the reason list depends on.
        return authenticatedAgent.executeSingleWithSession { it -> reportRepository.getReportReasons(it.id) }
    }

    fun reportUser(reason: ReportReason, reportedUserId: String, itemType: String, itemId: String, reportTrackingId: String): Single<Boolean> {
        // Passes every report argument through unchanged next to the session id and emits the
        // repository's Boolean result.
        return authenticatedAgent.executeSingleWithSession { it -> reportRepository.reportUser(it.id, reason, reportedUserId, itemType, itemId, reportTrackingId) }
    }

}
