/*
 * Bundles stored messages with their conversation result, plus a flag telling whether the possibly
 * null oldestMessageId should be saved.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

internal data class ConversationMessagesDTO(
    val messages: List<MessageModel>,
    val conversationResult: ConversationResult,
    val storeOldestMessageId: Boolean,
    val oldestMessageId: String?
)
