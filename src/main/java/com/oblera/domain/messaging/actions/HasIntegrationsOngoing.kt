package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

/**
 * Whether the stored conversation has integrations going on; a conversation that is not stored has
 * none.
 */
class HasIntegrationsOngoing(private val conversationAgent: ConversationAgent) {

    fun execute(request: ConversationRequest): Single<Boolean> =
        conversationAgent.getConversationSingleFromDatabase(request)
            .map { it.getOrNull()?.integrationContextList.orEmpty().isNotEmpty() }
}
