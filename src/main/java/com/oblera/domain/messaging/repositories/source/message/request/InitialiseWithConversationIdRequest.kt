/*
 * Loads the first page of a known conversation by sending the user id, the conversation id and a
 * fixed query to MessageApiRest.getConversationMessages.
 */
package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest

import io.reactivex.Observable

class InitialiseWithConversationIdRequest(override val conversationId: String, val userId: String) : GetMessageRequest {
    override val type: Int = 1

    /**
     * No pageHash or next is set, so the query has no anchor message; only expanded, reverse=false
     * and presenceStatus are sent.
     */
    private val toParameters: Map<String, String>
        get() {
            val parameters = HashMap<String, String>()
            parameters["expanded"] = "true"
            parameters["reverse"] = "false"
            parameters["presenceStatus"] = "true"
            return parameters
        }

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        return apiRest.getConversationMessages(userId, conversationId, toParameters)
    }
}
