/*
 * Saves or clears, by saving null, the name of the integration to open next.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.OpenIntegrationAgent
import io.reactivex.Completable

class PersistOpenIntegration(private val openIntegrationAgent: OpenIntegrationAgent) {

    fun execute(integration: String?): Completable = openIntegrationAgent.persistIntegrationToOpen(integration)

    fun clear(): Completable = execute(null)

}
