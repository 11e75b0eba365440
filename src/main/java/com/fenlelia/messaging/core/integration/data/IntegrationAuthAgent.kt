/*
 * Requests an integration flow URL for an item inside the session supplied by AuthenticatedAgent,
 * and maps the repository reply with IntegrationAuthMapper.
 */
package com.fenlelia.messaging.core.integration.data

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest
import com.oblera.domain.messaging.model.IntegrationAuth
import com.fenlelia.messaging.core.integration.data.model.IntegrationAuthMapper
import integration.IntegrationAuthRepository
import io.reactivex.p_2

class IntegrationAuthAgent(
    private val repository: IntegrationAuthRepository,
    private val integrationAuthMapper: IntegrationAuthMapper,
    private val authenticatedAgent: AuthenticatedAgent) {

    /**
     * Returns the domain IntegrationAuth imported from the oblera package, not the data-model
     * class of the same name.
     */
    fun getIntegrationFlowUrl(itemId: String, itemType: String, partnerId: String, integrationName: String): p_2<IntegrationAuth> {
        return authenticatedAgent.withLoggedInSession {
            // The session id is passed twice: as the repository's first argument and again inside
            // the request.
            repository.getIntegrationFlowUrl(it.id,
                GetIntegrationAuthTokenRequest.create(it.id, itemId, itemType, partnerId, integrationName))
                .map(integrationAuthMapper)
        }
    }
}
