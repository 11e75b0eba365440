/*
 * Gson model of a reasons list, together with its locale and a numeric timestamp.
 */
package com.fenlelia.messaging.core.report.data.model

import com.google.gson.annotations.SerializedName

data class ReportReasonList(
    @SerializedName("reasons") val reasons: List<ReportReason>,
    @SerializedName("locale") val locale: String,
    @SerializedName("timestamp") val timestamp: Long
)
