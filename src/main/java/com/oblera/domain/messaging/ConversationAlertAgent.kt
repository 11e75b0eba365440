/*
 * Deletes a conversation alert under the current session. The repository's stream is cut down to
 * its first value.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.repositories.repository.ConversationAlertRepository
import io.reactivex.Single

/**
 * The alerts of a conversation, for the signed-in user.
 */
class ConversationAlertAgent(
    private val conversationAlertRepository: ConversationAlertRepository,
    private val authenticatedAgent: AuthenticatedAgent,
) {
    /**
     * firstOrError turns a repository stream that completes with no value into a
     * NoSuchElementException error, not a false.
     */
    fun deleteAlert(conversationId: String, alertId: String): Single<Boolean> =
        authenticatedAgent.executeSingleWithSession { session ->
            conversationAlertRepository.deleteAlert(session.id, conversationId, alertId).firstOrError()
        }
}
