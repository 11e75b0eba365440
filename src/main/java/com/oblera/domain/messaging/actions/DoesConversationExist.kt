/*
 * Maps the one-shot database lookup to true when its Optional holds a conversation.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

/**
 * Whether the conversation that a request names is stored.
 */
class DoesConversationExist(private val conversationAgent: ConversationAgent) {

    /**
     * Errors from the lookup pass through unchanged.
     */
    fun execute(request: ConversationRequest): Single<Boolean> =
        conversationAgent.getConversationSingleFromDatabase(request).map { it.isPresent }
}
