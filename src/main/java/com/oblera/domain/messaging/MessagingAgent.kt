package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.repositories.repository.InboxRepository
import com.oblera.domain.messaging.repositories.repository.MessagesRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.repositories.source.message.request.GetNewMessagesRequest
import com.oblera.domain.messaging.repositories.source.message.request.GetPreviousMessageRequest
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationIdRequest
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationInfoRequest
import com.oblera.domain.messaging.usecases.CloseSession
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The signed-in user's messages: loads a conversation's messages from the server into the
 * database, reads them and those still to be sent, marks messages and conversations read, keeps
 * the attachments' states and deletes conversations. The end of a session empties the store.
 */
class MessagingAgent(
    private val getConversationDAO: GetConversationDAO,
    private val inboxRepository: InboxRepository,
    private val messagesRepository: MessagesRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val requestExtractor: ConversationRequestExtractor,
    private val getMessageDAO: GetMessageDAO
) : CloseSession {

    /**
     * Loads the messages of the conversation that the request names (by its server id, else by
     * its item and partner); a request that names neither loads nothing. Tells whether an answer
     * came.
     */
    fun initialiseConversationMessages(request: ConversationRequest): Single<Boolean> =
        authenticatedAgent.executeSingleWithSession { session ->
            requestExtractor.execute(request, object : ConversationRequestExtractor.Callback<Single<Boolean>> {
                override fun execute(conversationId: String) =
                    messagesRepository.getMessages(InitialiseWithConversationIdRequest(conversationId, session.id))

                override fun execute(itemType: String, itemId: String, partnerId: String) =
                    messagesRepository.getMessages(InitialiseWithConversationInfoRequest(itemType, itemId, partnerId, session.id))

                override fun empty(): Single<Boolean> = Single.just(false)
            })
        }

    /**
     * Loads the messages older than the stored message with that local id, from the server into
     * the database; a message that has not reached the server loads nothing.
     */
    fun getPreviousMessages(conversationId: String, messageId: Long): Single<Boolean> = Single.defer {
        // The stored message is read where the Single is subscribed, off the main thread.
        val oldestMessageServerId = getMessageDAO.executeAtomic(messageId).orNull?.messageServerId ?: return@defer Single.just(false)
        authenticatedAgent.executeSingleWithSession { session ->
            messagesRepository.getMessages(GetPreviousMessageRequest(session.id, conversationId, oldestMessageServerId))
        }
    }

    /**
     * Loads the messages newer than the message with that server id, from the server into the
     * database.
     */
    fun getNewMessages(conversationId: String, lastMessageServerId: String): Single<Boolean> =
        authenticatedAgent.executeSingleWithSession { session ->
            messagesRepository.getMessages(GetNewMessagesRequest(conversationId, lastMessageServerId, session.id))
        }

    fun getMessagesFromDatabase(request: ConversationRequest): Maybe<List<MessageModel>> =
        messagesRepository.getMessagesFromDatabase(request)

    fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>> =
        messagesRepository.getIdleMessages(request)

    fun markConversationAsRead(conversationId: String): Observable<Boolean> =
        authenticatedAgent.executeWithSession { session -> messagesRepository.setConversationAsRead(session.id, conversationId) }

    /**
     * Marks a received message read on the server, by the server id of its conversation; a
     * conversation that is not stored or has no server id marks nothing.
     */
    fun markMessageAsRead(request: ConversationRequest, messageServerId: String): Single<Optional<Boolean>> =
        getConversationDAO.executeSingle(request).flatMap { conversation ->
            val conversationServerId = conversation.orNull?.conversationServerId
            if (conversationServerId.isNullOrEmpty()) {
                Optional.emptySingle()
            } else {
                authenticatedAgent.executeSingleWithSession { session ->
                    messagesRepository.setMessageAsRead(session.id, conversationServerId, messageServerId)
                        .map { Optional.of(it) }
                        .first(Optional.empty())
                }
            }
        }

    fun updateAttachmentStatus(message: MessageModel, attachment: Attachment, status: Int): Single<Optional<Boolean>> =
        messagesRepository.updateAttachmentStatus(message, attachment, status)

    fun updateAttachmentStatusWithErrorPermissionAsIdle(request: ConversationRequest): Maybe<Optional<Unit>> =
        messagesRepository.updateAttachmentStatusWithErrorPermissionAsIdle(request)

    /** Deletes the stored message with that local id; tells whether one was deleted. */
    fun deleteMessage(messageId: Long): Single<Optional<Boolean>> =
        messagesRepository.deleteMessage(messageId)

    fun deleteConversation(request: ConversationRequest, pageHash: String?): Observable<Boolean> =
        authenticatedAgent.executeWithSession { session -> inboxRepository.deleteConversation(session.id, request, pageHash) }

    /**
     * Sends a stored message: a reply when the request has the conversation's server id, else the
     * first message of a new conversation about its item and partner (then the stored copy is
     * read again, with the ids that the answer gave it); the conversation list is refreshed after
     * a reply. A request that names neither fails.
     */
    fun sendMessage(message: MessageModel, request: ConversationRequest): Single<Optional<MessageModel>> =
        authenticatedAgent.executeSingleWithSession { session ->
            val conversationId = request.conversationId
            when {
                !conversationId.isNullOrEmpty() ->
                    messagesRepository.replyMessage(session.id, message, conversationId)
                        .map { Optional.of(it) }
                        .first(Optional.empty())
                        .flatMap { sent -> inboxRepository.getNewConversationList(session.id).map { sent }.onErrorReturnItem(sent) }
                request.hasItemTypeItemIdAndPartnerId ->
                    inboxRepository.createConversation(session.id, message, request, null)
                        .map { getMessageDAO.executeAtomic(message.clientId) }
                        .first(Optional.empty())
                else -> Single.error(IllegalStateException("Empty ConversationRequest"))
            }
        }

    override fun closeSession() {
        messagesRepository.closeSession()
    }
}
