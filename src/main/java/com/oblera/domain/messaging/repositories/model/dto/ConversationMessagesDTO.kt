package com.oblera.domain.messaging.repositories.model.dto

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult

/**
 * A page of a conversation's messages with the conversation they belong to; oldestMessageId may be
 * null, storeOldestMessageId tells whether it is to be kept.
 */
data class ConversationMessagesDTO(
    val messages: List<MessageModel>,
    val conversationResult: ConversationResult,
    val storeOldestMessageId: Boolean,
    val oldestMessageId: String?
)
