/*
 * Plain ConversationInfo holder: only partnerId is non-null, and the item and conversation
 * identifiers may be null.
 */
package com.oblera.domain.messaging.repositories.source

class MessagingConversationInfo(
        override val itemId: String?,
        override val itemType: String?,
        override val conversationId: String?,
        override val partnerId: String) : ConversationInfo
