package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.utils.Mockable

/**
 * Deletes the stored conversation that a request names (by its server id, else by its item and
 * partner) with its messages, the messages first.
 */
@Mockable
class DeleteConversationDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val conversationRequestExtractor: ConversationRequestExtractor
) {
    /** True when a conversation was deleted; false without a database or such a conversation. */
    fun execute(request: ConversationRequest): Boolean =
        atomicDatabaseHandler.execute { database ->
            conversationRequestExtractor.execute(request, object : ConversationRequestExtractor.Callback<Int> {
                override fun execute(conversationId: String): Int {
                    // The generated query finds the messages' conversation by its server id.
                    database.messageDAO.deleteMessages(conversationId)
                    return database.conversationDAO.deleteConversation(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Int {
                    database.messageDAO.deleteMessages(itemType, itemId, partnerId)
                    return database.conversationDAO.deleteConversation(partnerId, itemType, itemId)
                }

                override fun empty(): Int = 0
            })
        }.orElse(0) > 0
}
