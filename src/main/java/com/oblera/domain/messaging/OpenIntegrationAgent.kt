package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.repository.OpenIntegrationRepository
import m.c.q_2
import m.c.a

/**
 * Thin pass-through; whether an integration is stored and how null is saved are decided by
 * OpenIntegrationRepository.
 */
class OpenIntegrationAgent(private val openIntegrationRepository: OpenIntegrationRepository) {

    fun integrationToOpen(): q_2<Optional<String>> {
        return openIntegrationRepository.integrationToOpen()
    }

    /**
     * A null integration is forwarded unchanged to the repository.
     */
    fun persistIntegrationToOpen(integration: String?): a {
        return openIntegrationRepository.persistIntegrationToOpen(integration)
    }
}
