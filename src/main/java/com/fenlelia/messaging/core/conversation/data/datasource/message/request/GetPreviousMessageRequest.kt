package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest
import java.util.Objects
import timber.log.Timber

/**
 * Fetches the page before oldestMessageId, with "next" and "reverse" both false.
 */
class GetPreviousMessageRequest(
    val userId: String,
    override val conversationId: String,
    val oldestMessageId: String
) : GetMessageRequest {
    /**
     * Request kind 2, for older pages.
     */
    override val type: Int
        get() = 2

    private val toParameters: Map<String, String>
        get() {
            return mapOf(
                "pageHash" to oldestMessageId,
                "next" to "false",
                "reverse" to "false",
                "expanded" to "true",
                "presenceStatus" to "true"
            )
        }

    override suspend fun execute(rest: MessageApiRest): ConversationMessagesApiResult {
        val apiResult = rest.getConversationMessages(userId, conversationId, toParameters)

        // Logging runs only after the call returns, so nothing is logged when the request throws.
        // The parameter map is rebuilt here by the getter rather than reused from the call.
        Timber.tag("MESSAGING_TAG").d(Objects.toString(toParameters))

        return apiResult
    }

}
