package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.utils.Mockable

/**
 * The newest stored message of a conversation that the server already knows, whichever way the
 * request names the conversation (its server id, else its item and partner).
 */
@Mockable
class GetNewestMessageWithServerIdDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val conversationRequestExtractor: ConversationRequestExtractor
) {
    /** Empty without a database, a usable request or such a message. */
    fun executeAtomic(request: ConversationRequest): Optional<MessageModel> =
        atomicDatabaseHandler.executeMessages { dao ->
            conversationRequestExtractor.execute(request, object : ConversationRequestExtractor.Callback<MessageModel?> {
                override fun execute(conversationId: String): MessageModel? =
                    dao.getNewestMessageWithServerIdFromConversationServerId(conversationId)

                override fun execute(itemType: String, itemId: String, partnerId: String): MessageModel? =
                    dao.getNewestMessageWithServerIdFromConversationInfo(itemType, itemId, partnerId)

                override fun empty(): MessageModel? = null
            })
        }
}
