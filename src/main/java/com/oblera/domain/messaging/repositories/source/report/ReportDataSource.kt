package com.oblera.domain.messaging.repositories.source.report

import com.oblera.domain.messaging.model.ReportReasonList
import io.reactivex.Observable

/**
 * A source of the reasons for reporting a user; one that has none completes empty, so that the
 * next source is asked.
 */
interface ReportDataSource {
    fun getReportReasons(userId: String): Observable<ReportReasonList>

    /** Keeps reasons that a later source gave; a source that keeps nothing ignores them. */
    fun populateReportReasons(reasons: ReportReasonList) {}
}
