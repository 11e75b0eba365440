package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.utils.resultOf
import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.conversation.data.MessagingAgent

/**
 * [UseCase] for marking conversation as read on the server.
 *
 * This use case is responsible for marking a conversation as read.
 * It communicates with the MessagingAgent to mark the conversation.
 *
 * @param messagingAgent The agent responsible for communicating with the remote data source.
 */
class MarkConversationAsRead(
    private val messagingAgent: MessagingAgent,
) {
    /**
     * Invokes the use case to mark a conversation as read.
     *
     * @param pageHash The unique identifier of the conversation page to be marked as read.
     */
    suspend operator fun invoke(pageHash: String): Result<Unit> = resultOf {
        // A false reply from the agent becomes a ServerException, so callers see a failed Result
        // instead of success with false.
        if (!messagingAgent.markConversationAsRead(pageHash)) throw ServerException()
    }
}
