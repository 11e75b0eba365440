/*
 * Fetches an integration flow URL for an item, partner and integration name, running the
 * repository call inside an authenticated session and turning each response into an
 * IntegrationAuth with the mapper.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.model.IntegrationAuth
import com.oblera.domain.messaging.model.IntegrationAuthMapper
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest
import io.reactivex.Observable

class IntegrationAuthAgent(
    private val integrationAuthRepository: IntegrationAuthRepository,
    private val integrationAuthMapper: IntegrationAuthMapper,
    private val authenticatedAgent: AuthenticatedAgent
) {


    fun getIntegrationFlowUrl(
        itemId: String,
        itemType: String,
        partnerId: String,
        integrationName: String): Observable<IntegrationAuth> {
        // The session id goes in twice, as the first repository argument and inside the request
        // built by GetIntegrationAuthTokenRequest.create.
        return authenticatedAgent.executeWithSession { session ->
            integrationAuthRepository.getIntegrationFlowUrl(session.id,GetIntegrationAuthTokenRequest.create(session.id,itemId,itemType,partnerId,integrationName)
            ).map(integrationAuthMapper)
        }
    }

}
