package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.OpenIntegrationAgent
import m.c.a

class PersistOpenIntegration(private val openIntegrationAgent: OpenIntegrationAgent) {

    fun execute(integration: String?): a = openIntegrationAgent.persistIntegrationToOpen(integration)

    /**
     * Clearing is persisting a null integration, so later reads see nothing to open.
     */
    fun clear(): a = execute(null)

}
