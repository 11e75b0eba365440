/*
 * Gson maps the response's deletedConversations array here; null when absent.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class CheckConversationApiResult(
    @SerializedName("deletedConversations")
    val deletedConversations: List<String>? = null,
)
