/*
 * Receives an auto-reply setting in the same shape as the request: an on/off flag and optional
 * message, schedule type and timeframes.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import autoreply.AutoReplyTimeframes
import json.SerializedName

internal data class AutoReplyConfigurationApiResult(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("scheduleType")
    val scheduleType: String?,
    @SerializedName("timeframes")
    val timeframes: AutoReplyTimeframes?
)
