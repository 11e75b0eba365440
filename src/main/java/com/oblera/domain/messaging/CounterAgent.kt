package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.repositories.repository.CounterRepository
import com.oblera.domain.messaging.usecases.CloseSession

/**
 * The unread messages counter of the signed-in user; the end of a session forgets it.
 */
class CounterAgent(
    private val counterRepository: CounterRepository,
    private val messagingAgentConfiguration: MessagingAgentConfiguration,
    private val authenticatedAgent: AuthenticatedAgent
) : CloseSession {
    override fun closeSession() {
        counterRepository.clear()
    }
}
