/*
 * Forwards a request for an integration flow URL, with the user id and token request, to one
 * IntegrationAuthDataSource and returns its Observable as is.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthDataSource
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest
import io.reactivex.Observable

class IntegrationAuthRepository(private val integrationAuthDataSource: IntegrationAuthDataSource) {

    /**
     * userId and the request pass through without any checks, so any validation of empty or
     * malformed input is left to the data source.
     */
    fun getIntegrationFlowUrl(userId: String, getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest): Observable<IntegrationAuthDTO> {
        return integrationAuthDataSource.getIntegrationFlowUrl(userId, getIntegrationAuthTokenRequest)
    }
}
