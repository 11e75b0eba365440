/*
 * Gson-serializable value whose read flag defaults to true, so a no-argument instance carries read
 * = true.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class ReadMessage(
    @SerializedName("read")
    val read: Boolean = true
)
