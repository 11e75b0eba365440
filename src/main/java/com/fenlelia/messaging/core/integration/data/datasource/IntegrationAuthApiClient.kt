/*
 * Fetches an integration flow URL from the REST service for a user and request, and returns only
 * the response's flowUrl field.
 */
package com.fenlelia.messaging.core.integration.data.datasource

import com.fenlelia.messaging.core.integration.data.datasource.dto.GetIntegrationAuthTokenRequest

class IntegrationAuthApiClient(private val integrationAuthApiRest: IntegrationAuthApiRest) : IntegrationAuthApi {

    override suspend fun getIntegrationFlowUrl(userId: String, request: GetIntegrationAuthTokenRequest): String {
        return integrationAuthApiRest.getIntegrationFlowUrl(userId, request).flowUrl
    }
}
