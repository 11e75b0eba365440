package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import m.c.q_2

@Mockable
open class DeleteConversation (private val messagingAgent: MessagingAgent) {

    open fun execute(conversationRequest: ConversationRequest): q_2<Boolean> {
        // No second argument is passed to the agent, only the conversation request.
        return messagingAgent.deleteConversation(conversationRequest, null)
    }
}
