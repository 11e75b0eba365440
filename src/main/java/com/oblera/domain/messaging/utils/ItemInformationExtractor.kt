package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.model.ItemInfoDAO
import com.oblera.domain.messaging.repositories.model.api.ConversationResult

/**
 * The one item id under which an ad, a stored conversation and a server conversation about the same
 * item compare equal, and the item that a real-time stanza's id names.
 */
interface ItemInformationExtractor {
    fun itemId(itemDataUi: ItemDataUi): String

    fun itemId(conversationModel: Conversation): String

    fun itemId(conversationResult: ConversationResult): String

    fun itemId(stanzaId: String): ItemInfoDAO
}
