package com.oblera.domain.messaging.repositories.source

/**
 * What identifies a conversation: its item and partner, and its id once the server has one.
 */
interface ConversationInfo {
    val itemId: String?
    val itemType: String?
    val conversationId: String?
    val partnerId: String
}
