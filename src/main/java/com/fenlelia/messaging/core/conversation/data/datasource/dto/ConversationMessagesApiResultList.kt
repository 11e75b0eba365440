/*
 * Wraps the list found under the JSON key messages; the field is nullable, so readers must handle
 * null.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

internal class ConversationMessagesApiResultList(
    @SerializedName("messages")
    val messages: List<MessageApiResult>? = emptyList()
)
