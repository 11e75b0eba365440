/*
 * Loads a conversation's messages by conversation and user id; unlike the paging requests, it
 * sends no page hash or next flag.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

class InitialiseWithConversationIdRequest(
    override val conversationId: String,
    val userId: String
) : GetMessageRequest {
    /**
     * Type 1 is shared with InitialiseWithConversationInfoRequest, which sends the same three
     * flags but finds the conversation by item and partner instead.
     */
    override val type: Int
        get() = 1

    private val toParameters: Map<String, String>
        get() {
            return mapOf(
                "expanded" to "true",
                "reverse" to "false",
                "presenceStatus" to "true"
            )
        }

    override suspend fun execute(rest: MessageApiRest): ConversationMessagesApiResult {
        return rest.getConversationMessages(userId, conversationId, toParameters)
    }
}
