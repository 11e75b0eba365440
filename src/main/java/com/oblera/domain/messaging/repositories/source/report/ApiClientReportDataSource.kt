package com.oblera.domain.messaging.repositories.source.report

import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.model.ReportReasonList
import com.oblera.domain.messaging.repositories.model.api.ReportReasonApiResult
import com.oblera.domain.messaging.repositories.model.api.ReportUserApiRequest
import io.reactivex.Observable

/**
 * The server's report endpoints: reasons in the language of [locale], and the report of a user,
 * which succeeded when the server answered with a success status.
 */
class ApiClientReportDataSource(private val reportApiRest: ReportApiRest, private val locale: String) : ReportDataSource {

    override fun getReportReasons(userId: String): Observable<ReportReasonList> =
        reportApiRest.getReportReasons(userId, locale).map { result ->
            ReportReasonList(result.reasons.map { ReportReason(it.id, it.text, it.locale, it.additionalText) }, result.locale)
        }

    fun reportUser(userId: String, reason: ReportReason, reportedUserId: String, itemType: String, itemId: String,
                   reportTrackingId: String): Observable<Boolean> {
        val apiReason = ReportReasonApiResult(reason.id, reason.text, reason.locale, reason.additionalText)
        return reportApiRest.reportUser(userId, ReportUserApiRequest(apiReason, reportedUserId, itemType, itemId, reportTrackingId))
            .map { it.isSuccessful }
    }
}
