package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.utils.resultOf
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.coroutines.flow.first
import messages.MessageDataSource

/**
 * UseCase responsible for fetching new messages for a given conversation.
 * Uses the last known message as reference when there is one, otherwise fetches the conversation's messages.
 */
class GetNewMessages(
    private val messagingAgent: MessagingAgent,
    private val conversationRepository: ConversationRepository,
    private val messageRepository: MessageDataSource,
) {
    /**
     * Executes use case to fetch new messages for a specific conversation.
     *
     * @param request: The [ConversationRequest] containing conversation identifiers
     * @return A [Result] containing:
     *         - the messaging agent's outcome for the conversation
     *         - false if the conversation was not found
     */
    suspend fun execute(request: ConversationRequest): Result<Boolean> = resultOf {
        // Get the current conversation state from repository
        val conversation = conversationRepository.observeConversation(request).first()
            ?: return@resultOf false

        // The conversation must have a server id
        if (conversation.conversationServerId == null) {
            // Throwing inside resultOf turns a missing server id into a failed Result, while a
            // missing conversation yields success with false.
            throw NullPointerException("obj == null")
        }

        // Get the last message to use as reference point
        val lastMessage = messageRepository.getLastMessage(request)
        // Both a missing last message and one without a server id fall through to a full fetch.
        val lastMessageId = lastMessage?.messageServerId

        // A blank id counts as absent, so markMessageAsReadByIds is only called with a non-blank
        // message id.
        if (!lastMessageId.isNullOrBlank()) {
            messagingAgent.markMessageAsReadByIds(
                conversationId = conversation.conversationServerId!!,
                messageId = lastMessageId,
            )
        } else {
            // With no usable reference message, this fetch's outcome becomes the Result value.
            messagingAgent.fetchNewMessages(request)
        }
    }
}
