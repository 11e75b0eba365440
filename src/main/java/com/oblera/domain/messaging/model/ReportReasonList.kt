/*
 * Pairs a list of report reasons with a separate locale string.
 */
package com.oblera.domain.messaging.model

data class ReportReasonList(val reasons: List<ReportReason>, val locale: String)
