/*
 * Groups the report reasons with the locale they apply to.
 */
package com.oblera.domain.messaging.repositories.model.api

data class ReportReasonListApiResult(
        val reasons: List<ReportReasonApiResult>,
        val locale: String
)
