/*
 * Fetches integration auth data for a user from the REST layer and converts each emitted response
 * into an IntegrationAuthDTO. The injected mapper is passed straight to map as the conversion
 * function.
 */
package com.oblera.domain.messaging.repositories.source.integration

import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper
import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest
import io.reactivex.Observable

internal class IntegrationAuthApiClient (private val integrationAuthApiRest: IntegrationAuthApiRest,
                                         private val integrationAuthDTOMapper: IntegrationAuthDTOMapper): IntegrationAuthDataSource {

    override fun getIntegrationFlowUrl(userId: String, getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest): Observable<IntegrationAuthDTO?> {

        // No error handling is added here, so a failing REST call reaches subscribers unchanged.
        return integrationAuthApiRest.getIntegrationFlowUrl(userId, getIntegrationAuthTokenRequest)
            .map(integrationAuthDTOMapper)
    }


}
