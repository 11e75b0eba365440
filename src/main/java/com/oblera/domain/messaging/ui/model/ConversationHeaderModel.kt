package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.model.ConversationItem

/**
 * The info area shown on top of a conversation: its texts and the conversation it belongs to.
 */
data class ConversationHeaderModel(
    val title: String? = null,
    val content: String? = null,
    val showMoreText: String? = null,
    val conversationItem: ConversationItem? = null,
    val conversationId: String? = null,
    val partnerId: String? = null
)
