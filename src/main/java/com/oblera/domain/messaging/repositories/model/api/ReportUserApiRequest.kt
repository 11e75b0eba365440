/*
 * Request body for reporting a user, with snake_case JSON keys. It embeds the chosen reason whole,
 * including its locale and additional text.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

data class ReportUserApiRequest(
        @SerializedName("reason") val reason: ReportReasonApiResult,
        @SerializedName("reported_user_id") val reportedUserId: String,
        @SerializedName("item_type") val itemType: String,
        @SerializedName("item_id") val itemId: String,
        @SerializedName("report_tracking_id") val reportTrackingId: String
)
