/*
 * Loads the first page of a conversation named by item type, item id and partner rather than by
 * id. It uses the five-argument getConversationMessages overload with the same fixed query as the
 * id-based initial request.
 */
package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest

import io.reactivex.Observable

class InitialiseWithConversationInfoRequest(val itemType: String, val itemId: String, val partnerId: String, val userId: String) : GetMessageRequest {
    override val type: Int = 1

    /**
     * Fixed to an empty string; execute never reads it.
     */
    override val conversationId: String
        get() = ""

    private val toParameters: Map<String, String>
        get() {
            val parameters = HashMap<String, String>()
            parameters["expanded"] = "true"
            parameters["reverse"] = "false"
            parameters["presenceStatus"] = "true"
            return parameters
        }

    override fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult> {
        return apiRest.getConversationMessages(userId, itemType, itemId, partnerId, toParameters)
    }
}
