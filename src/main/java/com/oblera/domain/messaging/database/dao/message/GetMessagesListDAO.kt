package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageStatus
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Reads the messages of the conversation that a request names (by its server id, else by its item
 * and partner), oldest first: as a stream, once, or only those still waiting to be sent.
 */
@Mockable
class GetMessagesListDAO internal constructor(
    private val flowableDatabaseHandler: FlowableDatabaseHandler,
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler,
    private val requestExtractor: ConversationRequestExtractor
) {
    fun executeFlowable(request: ConversationRequest): Flowable<Optional<List<MessageModel>>> =
        requestExtractor.execute(request, object : ConversationRequestExtractor.Callback<Flowable<Optional<List<MessageModel>>>> {
            override fun execute(conversationId: String) =
                flowableDatabaseHandler.executeMessage { getMessagesFromConversationIdFlowable(conversationId) }

            override fun execute(itemType: String, itemId: String, partnerId: String) =
                flowableDatabaseHandler.executeMessage { getMessagesFromConversationInfoFlowable(itemType, itemId, partnerId) }

            override fun empty(): Flowable<Optional<List<MessageModel>>> = Optional.emptyFlowable()
        })

    /**
     * The stored messages at the time of the call; completes empty when the request names no
     * stored conversation.
     */
    fun executeMaybe(request: ConversationRequest): Maybe<List<MessageModel>> =
        executeFlowable(request).firstElement().flatMap { messages ->
            if (messages.isPresent) Maybe.just(messages.get()) else Maybe.empty()
        }

    /**
     * Messages created or being sent that have not reached the server, newest first.
     */
    fun executeIdle(request: ConversationRequest): Single<Optional<List<MessageModel>>> =
        requestExtractor.execute(request, object : ConversationRequestExtractor.Callback<Single<Optional<List<MessageModel>>>> {
            override fun execute(conversationId: String) =
                singleDatabaseHandler.executeMessage { dao ->
                    dao.getMessagesFromConversationServerId(conversationId)
                        .filter { it.status in IDLE_STATUSES }
                        .sortedByDescending { it.sendDate }
                }

            override fun execute(itemType: String, itemId: String, partnerId: String) =
                singleDatabaseHandler.executeMessageSingle { dao -> dao.getIdleMessages(itemType, itemId, partnerId, IDLE_STATUSES) }

            override fun empty(): Single<Optional<List<MessageModel>>> = Optional.emptySingle()
        })

    /**
     * The messages of the conversation with that local row id, read at once.
     */
    fun executeAtomic(conversationId: Long): Optional<List<MessageModel>> =
        atomicDatabaseHandler.executeMessages { dao -> dao.getMessagesFromConversationId(conversationId) }

    private companion object {
        val IDLE_STATUSES = intArrayOf(MessageStatus.CREATED, MessageStatus.SENDING)
    }
}
