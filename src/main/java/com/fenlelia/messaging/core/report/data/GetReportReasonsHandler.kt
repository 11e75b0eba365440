/*
 * Fetches the report reasons for a session by running a ReportReasonsRequest through the data
 * source's executor with its interceptors.
 */
package com.fenlelia.messaging.core.report.data

import androidx.activity.n_2
import com.oblera.domain.messaging.model.ReportReasonList
import io.reactivex.y_2
import com.fenlelia.messaging.core.report.data.ReportDataSource
import request.ReportReasonsRequest
import session.HlSession

internal class GetReportReasonsHandler constructor(private val reportDataSource: ReportDataSource) : (HlSession) -> y_2<ReportReasonList> {

    override fun invoke(hlSession: HlSession): y_2<ReportReasonList> {
        // A new request is built from the session id on every call, so one handler can serve any
        // session.
        return reportDataSource.executor.execute(
            reportDataSource.interceptors,
            ReportReasonsRequest(hlSession.id),
            n_2())
    }
}
