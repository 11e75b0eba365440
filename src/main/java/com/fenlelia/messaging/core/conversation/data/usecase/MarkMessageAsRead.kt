package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.utils.resultOf
import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * UseCase responsible for marking a message as read in a conversation.
 *
 * @param messagingAgent The agent used to interact with messaging operations
 */
class MarkMessageAsRead(
    private val messagingAgent: MessagingAgent,
) {
    /**
     * Executes the use case to mark a message as read.
     *
     * @param request The [ConversationRequest] containing conversation identifiers
     * @param messageId The ID of the message to mark as read
     * @return [Result] containing true if operation was successful, false otherwise
     */
    suspend fun execute(request: ConversationRequest, messageId: String): Result<Boolean> {
        // Agent exceptions are returned as a failed Result; a false reply stays a successful
        // Result holding false.
        return resultOf {
            messagingAgent.markMessageAsRead(request, messageId)
        }
    }

    /**
     * Executes the use case using pageHash and messageServerId strings.
     *
     * @param pageHash The page hash of the conversation
     * @param messageServerId The server ID of the message to mark as read
     * @return [Result] containing true if operation was successful, false otherwise or when an id is missing
     */
    suspend fun execute(pageHash: String?, messageServerId: String?): Result<Boolean> =
        resultOf {
            // Empty strings are rejected as well as null, so the agent is never asked with an
            // empty page hash or message id.
            if (!pageHash.isNullOrEmpty() && !messageServerId.isNullOrEmpty()) {
                messagingAgent.markMessageAsRead(
                    ConversationRequest(pageHash),
                    messageServerId,
                )
            } else {
                // Missing ids give success with false, not a failure, so callers cannot tell this
                // from an agent that returned false.
                false
            }
        }
}
