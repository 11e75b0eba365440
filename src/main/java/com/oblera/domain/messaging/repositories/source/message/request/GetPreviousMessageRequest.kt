/*
 * Fetches older messages in a conversation. It builds the paging query from the oldest known
 * message id, sends it through MessageApiRest.getConversationMessages and logs the ids and query.
 */
package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest

import io.reactivex.Observable

import timber.log.Timber

class GetPreviousMessageRequest(val userId: String, override val conversationId: String, val oldestMessageId: String) : GetMessageRequest {
    override val type: Int = 2

    /**
     * The oldest id becomes the page hash, with next and reverse set to false, the reverse of
     * GetNewMessagesRequest.
     */
    private val toParameters: Map<String, String>
        get() {
            val parameters = HashMap<String, String>()
            parameters["pageHash"] = oldestMessageId
            parameters["next"] = "false"
            parameters["reverse"] = "false"
            parameters["expanded"] = "true"
            parameters["presenceStatus"] = "true"
            return parameters
        }

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        // The log runs after the call returns its Observable value, so it records the request that was
        // built.
        return apiRest.getConversationMessages(userId, conversationId, toParameters).also {
            // Reading toParameters here builds a second map with the same entries as the one sent.
            Timber.tag("MESSAGING_TAG").d("conversationId $conversationId user $userId to $toParameters")
        }
    }
}
