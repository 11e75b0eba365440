package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessageDao
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Delete a conversation using one of the following criteria (the ones with the highest priority are taken):
 *
 * 1. delete the conversation and its messages by id
 * 2. delete the conversation and its messages by item
 */
class DeleteConversationDAO internal constructor(
    private val messageDAO: MessageDao,
    private val conversationDAO: MessagingConversationDAO
) {

    suspend fun execute(request: ConversationRequest) {
        when {
            // The conversation id takes priority; item criteria are used only when no id is
            // present.
            request.hasConversationId -> {
                val conversationId = request.conversationId!!
                // Messages are deleted before their conversation, so no message is left pointing
                // at a removed conversation row.
                messageDAO.deleteMessagesByConversationId(conversationId)
                conversationDAO.deleteConversation(conversationId)
            }
            // All three of item type, item id and partner id are required; a partial item key
            // falls through to the error.
            request.hasItemTypeItemIdAndPartnerId -> {
                val itemType = request.itemType!!
                val itemId = request.itemId!!
                val partnerId = request.partnerId!!
                // Same order as above: messages first, then the conversation matched by the same
                // item key.
                messageDAO.deleteMessagesByItem(itemId, itemType, partnerId)
                conversationDAO.deleteConversation(partnerId, itemType, itemId)
            }
            else -> error("Empty ConversationRequest")
        }
    }
}
