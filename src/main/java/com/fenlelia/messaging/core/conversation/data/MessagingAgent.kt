/*
 * Runs the current user's conversation messaging. Each method looks up the user id, works out
 * which conversation a ConversationRequest refers to, and passes fetches, read marks and sends to
 * the messages or inbox repository. A request is resolved by its conversation id or by its item
 * type, item id and partner id, and any other request throws IllegalStateException. Loading older
 * messages checks the locally stored message first to decide whether a server call is needed at
 * all.
 */
package com.fenlelia.messaging.core.conversation.data

import com.oblera.domain.messaging.usecases.CloseSession
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.ConversationDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import com.oblera.domain.messaging.repositories.source.message.request.GetNewMessagesRequest
import com.oblera.domain.messaging.repositories.source.message.request.GetPreviousMessageRequest
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationIdRequest
import com.oblera.domain.messaging.repositories.source.message.request.InitialiseWithConversationInfoRequest
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessagesRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import kotlinx.coroutines.flow.first

class MessagingAgent(
    private val conversationDao: ConversationDao,
    private val inboxRepository: InboxRepository,
    private val messagesRepository: MessagesRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val messageDao: GetMessageDAO
) : CloseSession {

    override fun closeSession() {
    }

    suspend fun getNewMessages(conversationId: String, lastMessageId: String): Boolean =
        messagesRepository.getMessages(GetNewMessagesRequest(conversationId, lastMessageId, getUserIdUseCase.getUserId()))

    /**
     * localMessageId is the local key of the message that anchors the older page, and the server
     * request is built from that message's server id.
     */
    suspend fun getPreviousMessages(conversationId: String, localMessageId: Long): Boolean {
        // A missing local message, a message not flagged to load earlier messages, or one without
        // a server id all return true with no network call. For example, local message 42 with
        // loadPrevious false returns true straight away.
        val message: MessageModel = messageDao.dao.getMessageById(localMessageId) ?: return true
        if (!message.loadPrevious || !message.hasServerId()) return true
        return messagesRepository.getMessages(GetPreviousMessageRequest(getUserIdUseCase.getUserId(), conversationId, message.messageServerId!!))
    }

    suspend fun initialiseConversationMessages(request: ConversationRequest): Boolean {
        val userId = getUserIdUseCase.getUserId()
        // The conversation id takes precedence, so a request that carries both an id and item info
        // is initialised by its id.
        val messageRequest: GetMessageRequest = when {
            request.hasConversationId -> InitialiseWithConversationIdRequest(request.conversationId!!, userId)
            request.hasItemTypeItemIdAndPartnerId -> InitialiseWithConversationInfoRequest(
                request.itemType!!,
                request.itemId!!,
                request.partnerId!!,
                userId
            )
            else -> throw IllegalStateException("Empty ConversationRequest")
        }
        return messagesRepository.getMessages(messageRequest)
    }

    suspend fun markConversationAsRead(conversationId: String): Boolean =
        messagesRepository.dataSource.markConversationAsRead(getUserIdUseCase.getUserId(), conversationId)

    suspend fun markMessageAsRead(conversationRequest: ConversationRequest, messageId: String): Boolean {
        val conversationId = when {
            conversationRequest.hasConversationId -> conversationRequest.conversationId!!
            // Without a server conversation id, the id comes from the first value the local
            // conversation flow emits for this request. That value is used only when it holds a
            // conversation id, and otherwise the method returns false without calling the
            // repository.
            conversationRequest.hasItemTypeItemIdAndPartnerId -> {
                // These bare non-null assertions only check that the flagged fields are set,
                // throwing NullPointerException if any is null, and their values are discarded.
                conversationRequest.itemType!!
                conversationRequest.itemId!!
                conversationRequest.partnerId!!
                val conversation: ConversationModel? = conversationDao.observeConversation(conversationRequest).first()?.takeIf { it.hasConversationId() }
                conversation?.conversationServerId
            }
            else -> throw IllegalStateException("Empty ConversationRequest")
        } ?: return false
        return messagesRepository.markMessageAsRead(getUserIdUseCase.getUserId(), conversationId, messageId)
    }

    suspend fun sendMessage(
        localMessage: MessageModel,
        conversationRequest: ConversationRequest,
        messageBody: String
    ): MessageModel? {
        val userId = getUserIdUseCase.getUserId()
        return when {
            conversationRequest.hasConversationId -> {
                // Replying to a known conversation also refreshes the user's conversation list,
                // and the reply result from replyMessage is what gets returned.
                messagesRepository.replyMessage(userId, localMessage, conversationRequest.conversationId!!, messageBody).also { inboxRepository.getNewConversationList(userId) }
            }
            conversationRequest.hasItemTypeItemIdAndPartnerId -> {
                conversationRequest.itemType!!
                conversationRequest.itemId!!
                conversationRequest.partnerId!!
                // When there is no conversation id yet, the first message is sent by creating the
                // conversation through the inbox repository, which gets the local message and the
                // full request.
                inboxRepository.createConversation(userId, localMessage, conversationRequest, messageBody)
            }
            else -> throw IllegalStateException("Empty ConversationRequest")
        }
    }
}
