package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.model.ConversationItem

/**
 * The info area shown on top of a conversation: its texts, its icon and the conversation it belongs
 * to.
 */
data class ConversationHeaderModel(
    val title: String? = null,
    val content: String? = null,
    val showMoreText: String? = null,
    val conversationItem: ConversationItem? = null,
    val conversationId: String? = null,
    val partnerId: String? = null,
    /** The drawable resource id (as text) shown beside the title, if any. */
    val icon: String? = null
)
