package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.coroutines.flow.first

/**
 * Checks if the conversation has ongoing integrations.
 *
 * @param conversationRepository The repository used to retrieve conversation data.
 */
class HasIntegrationsOngoing(
    private val conversationRepository: ConversationRepository,
) {

    /**
     * Executes the check for ongoing integrations in the specified conversation.
     *
     * @param request The conversation request.
     * @return `true` if the conversation has ongoing integrations, `false` otherwise.
     */
    suspend fun execute(request: ConversationRequest): Boolean {
        // Only the first value emitted by the observed conversation is read, so this is a one-time
        // snapshot, not a subscription.
        val conversation =
            conversationRepository.observeConversation(
                request,
            ).first()
        // A missing conversation or a null integration list both count as no ongoing integrations.
        return conversation?.integrationContextList.orEmpty().isNotEmpty()
    }
}
