/*
 * Groups report reasons under one list-level locale string.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

data class ReportReasonListApiResult(val reasons: List<ReportReasonApiResult>, val locale: String)
