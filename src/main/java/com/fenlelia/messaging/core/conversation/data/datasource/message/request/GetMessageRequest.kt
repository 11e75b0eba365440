package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest

/**
 * A request for a page of a conversation's messages: its kind ([type], which the messages mapper
 * reads as the page), the conversation it is for, and the API call that fetches it.
 */
interface GetMessageRequest {
    val type: Int

    val conversationId: String

    suspend fun execute(rest: MessageApiRest): ConversationMessagesApiResult
}
