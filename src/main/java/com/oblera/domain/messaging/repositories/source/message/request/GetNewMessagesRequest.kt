/*
 * Builds the query for fetching messages newer than a given message and passes it, with the user
 * and conversation ids, to MessageApiRest.getConversationMessages, returning that Observable as
 * is.
 */
package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest

import io.reactivex.Observable

internal class GetNewMessagesRequest(override val conversationId: String, val lastMessageId: String, val userId: String) : GetMessageRequest {
    override val type: Int = 3

    /**
     * A new HashMap is built on each read; lastMessageId becomes the page hash, with next and
     * reverse both true.
     */
    private val parameters: Map<String, String>
        get() {
            val parameters = HashMap<String, String>()
            parameters["pageHash"] = lastMessageId
            parameters["next"] = "true"
            parameters["reverse"] = "true"
            parameters["expanded"] = "true"
            parameters["presenceStatus"] = "true"
            return parameters
        }

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        return apiRest.getConversationMessages(userId, conversationId, parameters)
    }
}
