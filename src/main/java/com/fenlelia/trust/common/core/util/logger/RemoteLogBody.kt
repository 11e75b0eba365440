/*
 * Holds one log entry's string metadata, level, message and nullable error text, with fixed Gson
 * JSON field names.
 */
package com.fenlelia.trust.common.core.util.logger

import com.google.gson.annotations.SerializedName

internal data class RemoteLogBody(

    @SerializedName("metadata")
    val metadata: Map<String, String>,

    @SerializedName("level")
    val level: TrustLogger.Level,

    @SerializedName("message")
    val message: String,

    @SerializedName("error")
    val error: String?

)
