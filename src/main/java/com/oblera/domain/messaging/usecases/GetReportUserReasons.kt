/*
 * Fetches the reasons a user can be reported for from the report agent; callers use the invoke
 * operator.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ReportAgent
import com.oblera.domain.messaging.model.ReportReasonList
import io.reactivex.Single

class GetReportUserReasons(
    private val reportAgent: ReportAgent
) {

    operator fun invoke(): Single<ReportReasonList> =
        reportAgent.getReportReasons()
}
