/*
 * Submits one user report for a session through the data source's executor and interceptors,
 * yielding a Boolean result.
 */
package com.fenlelia.messaging.core.report.data

import com.fenlelia.messaging.core.report.data.model.ReportReason
import io.reactivex.y_2
import mapper.ReportResultMapper
import com.fenlelia.messaging.core.report.data.ReportDataSource
import report.ReportUserRequest
import session.HlSession

/**
 * All report details are fixed at construction and only the session arrives per call, so each
 * instance describes exactly one report.
 */
internal class ReportUserHandler constructor(private val reportDataSource: ReportDataSource,
                                             private val reason: ReportReason,
                                             private val reportedUserId: String,
                                             private val itemType: String,
                                             private val itemId: String,
                                             private val reportTrackingId: String) : (HlSession) -> y_2<Boolean> {

    override fun invoke(hlSession: HlSession): y_2<Boolean> {
        // Argument order must match ReportUserRequest's constructor; four of these are plain
        // Strings, so a swap would still compile.
        return reportDataSource.executor.execute(
            reportDataSource.interceptors,
            ReportUserRequest(
                hlSession.id,
                reason,
                reportedUserId,
                itemType,
                itemId,
                reportTrackingId),
            ReportResultMapper(1))
    }
}
