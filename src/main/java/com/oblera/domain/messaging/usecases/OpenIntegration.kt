/*
 * Exposes the agent's stream of the optional integration name to open, passing it through
 * unchanged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.OpenIntegrationAgent
import com.oblera.domain.messaging.base.Optional
import io.reactivex.Observable

class OpenIntegration(private val openIntegrationAgent: OpenIntegrationAgent) {

    fun execute(): Observable<Optional<String>> = openIntegrationAgent.integrationToOpen()
}
