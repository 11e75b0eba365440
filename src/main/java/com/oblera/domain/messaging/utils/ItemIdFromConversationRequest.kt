package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * The item that a conversation request is about, taken from the data of a conversation still to
 * be created where the request names none.
 */
interface ItemIdFromConversationRequest {
    fun itemId(request: ConversationRequest, data: CreateConversationData?): ItemInfoDAO
}
