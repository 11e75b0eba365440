package com.oblera.domain.messaging.repositories.model.dto

import com.oblera.domain.messaging.database.model.MessageModel

/**
 * What is needed to open a conversation about an item with a partner: the item, the partner, the
 * first message and an optional subject.
 */
data class CreateConversationDTO(
    val itemType: String,
    val itemId: String,
    val partnerId: String,
    val message: MessageModel,
    val subject: String?,
)
