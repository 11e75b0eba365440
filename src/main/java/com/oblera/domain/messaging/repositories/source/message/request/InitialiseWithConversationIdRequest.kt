package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest

import m.c.q_2

/**
 * Initial load by known conversation id: no pageHash, so the first page is requested rather than
 * one relative to a message.
 */
class InitialiseWithConversationIdRequest(override val conversationId: String, val userId: String) : GetMessageRequest {
    override val type: Int = 1

    private val toParameters: Map<String, String>
        get() {
            val parameters = HashMap<String, String>()
            parameters["expanded"] = "true"
            parameters["reverse"] = "false"
            parameters["presenceStatus"] = "true"
            return parameters
        }

    override fun execute(apiRest: MessageApiRest): q_2<ConversationMessagesApiResult> {
        return apiRest.getConversationMessages(userId, conversationId, toParameters)
    }
}
