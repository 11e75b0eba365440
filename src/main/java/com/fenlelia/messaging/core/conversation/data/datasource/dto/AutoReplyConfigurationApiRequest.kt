/*
 * Carries an auto-reply setting to send: an on/off flag plus optional message, schedule type and
 * timeframes, each under a fixed JSON key.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import autoreply.AutoReplyTimeframes
import json.SerializedName

internal data class AutoReplyConfigurationApiRequest(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("scheduleType")
    val scheduleType: String?,
    @SerializedName("timeframes")
    val timeframes: AutoReplyTimeframes?
)
