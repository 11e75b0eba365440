package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * The messages embedded in a conversation answer; absent ones read as none.
 */
class ConversationMessagesApiResultList(
    @SerializedName("messages")
    val messages: List<MessageApiResult>? = emptyList()
)
