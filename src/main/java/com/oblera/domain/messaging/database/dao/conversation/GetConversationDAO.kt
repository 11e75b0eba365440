package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Reads the stored conversation that a request names: by its conversation id, else by its item
 * type, item id and partner id; a request with neither names none.
 */
@Mockable
open class GetConversationDAO internal constructor(
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val conversationRequestExtractor: ConversationRequestExtractor
) {

    fun executeSingle(request: ConversationRequest): Single<Optional<ConversationModel>> =
        singleDatabaseHandler.executeConversation { dao ->
            conversationRequestExtractor.execute(request, object : ConversationRequestExtractor.Callback<ConversationModel?> {
                override fun execute(conversationId: String) = dao.getConversation(conversationId)

                override fun execute(itemType: String, itemId: String, partnerId: String) =
                    dao.getConversation(partnerId, itemType, itemId)

                override fun empty(): ConversationModel? = null
            })
        }

    /**
     * The conversation with that local row id.
     */
    fun executeSingle(conversationId: Long): Single<Optional<ConversationModel>> =
        singleDatabaseHandler.executeConversation { dao -> dao.getConversation(conversationId) }
}
