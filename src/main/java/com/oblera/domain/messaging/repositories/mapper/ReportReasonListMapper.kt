/*
 * Converts an API report-reason list into the domain ReportReasonList, copying each reason's id
 * and text.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.model.ReportReasonList
import com.oblera.domain.messaging.repositories.model.api.ReportReasonListApiResult
import m.c.j0.o_2

internal class ReportReasonListMapper : o_2<ReportReasonListApiResult, ReportReasonList> {

    override fun apply(result: ReportReasonListApiResult): ReportReasonList {

        return ReportReasonList(
                result.reasons.map {
                    // Each reason is stamped with the locale of the whole list, since items carry
                    // none of their own.
                    ReportReason(it.id, it.text, result.locale)
                }, result.locale)
    }
}
