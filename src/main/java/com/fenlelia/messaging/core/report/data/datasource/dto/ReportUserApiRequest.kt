/*
 * Request body for reporting a user, with each wire key set by its field annotation.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

import kw.b_2

/**
 * The reason is sent whole, so its id, text, locale and additional text all go along.
 */
data class ReportUserApiRequest(@field:b_2("reason") val reason: ReportReasonApiResult,
                                @field:b_2("reported_user_id") val reportedUserId: String,
                                @field:b_2("item_type") val itemType: String,
                                @field:b_2("item_id") val itemId: String,
                                @field:b_2("report_tracking_id") val reportTrackingId: String)
