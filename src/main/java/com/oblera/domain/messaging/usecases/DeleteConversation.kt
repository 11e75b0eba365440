/*
 * Deletes a conversation through the messaging agent, always passing null as the second argument,
 * and returns the agent's Observable unchanged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class DeleteConversation (private val messagingAgent: MessagingAgent) {

    open fun execute(conversationRequest: ConversationRequest): Observable<Boolean> {
        return messagingAgent.deleteConversation(conversationRequest, null)
    }
}
