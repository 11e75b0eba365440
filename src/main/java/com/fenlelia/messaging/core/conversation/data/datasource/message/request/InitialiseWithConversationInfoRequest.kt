/*
 * Loads messages for a conversation found by item type, item id and partner id rather than by
 * conversation id, using the REST overload that takes those three keys.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

class InitialiseWithConversationInfoRequest(
    val itemType: String,
    val itemId: String,
    val partnerId: String,
    val userId: String
) : GetMessageRequest {
    /**
     * Always empty, since this request locates the conversation by item and partner.
     */
    override val conversationId: String
        get() = ""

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

    /**
     * The identifiers go in positional order: user, item type, item id, partner. Their order must
     * match the REST overload.
     */
    override suspend fun execute(rest: MessageApiRest): ConversationMessagesApiResult {
        return rest.getConversationMessages(
            userId,
            itemType,
            itemId,
            partnerId,
            toParameters
        )
    }
}
