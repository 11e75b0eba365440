/*
 * Refreshes a conversation through the messaging agent, then reads its messages back from local
 * storage. Both public methods call updateConversation first. That call logs any failure and does
 * not rethrow it, so the reads still run when the refresh fails.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.model.message.Message
import timber.log.Timber

internal class GetIdleMessages(private val messagingAgent: MessagingAgent, private val messageDAO: GetMessageDAO) {
    suspend fun checkIfMessageStatusHasFailed(conversationRequest: ConversationRequest, message: Message): MessageModel? {
        updateConversation(conversationRequest)
        // Returns the stored message with the same clientId only if its status is failed. It
        // returns null when no such message exists or when it has not failed.
        return messageDAO.execute(clientId = message.clientId)?.takeIf { it.isStatusFailed() }
    }

    suspend fun execute(conversationRequest: ConversationRequest): Result<List<MessageModel>> {
        // The refresh and read run inside runSuspendCatching, which gives this method its Result
        // return.
        return runSuspendCatching {
            updateConversation(conversationRequest)
            val messages = messagingAgent.updateMessageDao.getMessages(conversationRequest)
            // Each fetched message is switched to the created status in place before the list is
            // returned.
            messages.forEach { it.setStatusCreated() }
            messages
        }
    }

    private suspend fun updateConversation(conversationRequest: ConversationRequest) {
        runSuspendCatching {
            messagingAgent.updateConversation(conversationRequest)
        }.onFailure {
            // The error is only logged at debug level under a fixed tag.
            Timber.tag("MESSAGING_TAG").d(it)
        }
    }
}
