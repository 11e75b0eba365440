/*
 * Gson-mapped result pairing a jid with its presence status, both declared as non-null strings.
 */
package com.fenlelia.messaging.core.common.data.repositories.model.api

import com.google.gson.annotations.SerializedName

class RealTimeContextApiResult(
    @SerializedName("presenceStatus") val presenceStatus: String,
    @SerializedName("jid") val jid: String,
)
