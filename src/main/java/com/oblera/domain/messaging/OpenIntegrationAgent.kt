/*
 * Passes reads and writes of the integration to open straight through to
 * OpenIntegrationRepository, with no caching or mapping of its own.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.repository.OpenIntegrationRepository
import io.reactivex.Observable
import io.reactivex.Completable

class OpenIntegrationAgent(private val openIntegrationRepository: OpenIntegrationRepository) {

    fun integrationToOpen(): Observable<Optional<String>> {
        return openIntegrationRepository.integrationToOpen()
    }

    /**
     * A null integration is handed to the repository unchanged.
     */
    fun persistIntegrationToOpen(integration: String?): Completable {
        return openIntegrationRepository.persistIntegrationToOpen(integration)
    }
}
