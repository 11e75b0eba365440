/*
 * Fetches the messages after a known last message in one user's conversation. It sends the last
 * message id as the page hash, together with paging flags, to the REST call.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

class GetNewMessagesRequest(
    override val conversationId: String,
    val lastMessageId: String,
    val userId: String
) : GetMessageRequest {
    override val type: Int
        get() = 3

    /**
     * Rebuilt on each access; next and reverse are both "true" here, where
     * GetPreviousMessageRequest sends both as "false".
     */
    private val parameters: Map<String, String>
        get() {
            return mapOf(
                "pageHash" to lastMessageId,
                "next" to "true",
                "reverse" to "true",
                "expanded" to "true",
                "presenceStatus" to "true"
            )
        }

    override suspend fun execute(rest: MessageApiRest): ConversationMessagesApiResult {
        return rest.getConversationMessages(userId, conversationId, parameters)
    }
}
