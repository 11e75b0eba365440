package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.IntegrationAuthAgent
import com.oblera.domain.messaging.DisplayIntegrationAuthMapper
import com.oblera.domain.messaging.model.IntegrationAuth
import io.reactivex.Observable

/**
 * Gets the url of an integration's authorisation flow through the integration auth agent.
 */
class GetIntegrationFlowUrl(
    private val integrationAuthAgent: IntegrationAuthAgent,
    private val displayIntegrationAuthMapper: DisplayIntegrationAuthMapper
) {

    // The flow of the integration for the item of the conversation with the partner.
    fun execute(itemId: String, itemType: String, partnerId: String, integrationName: String): Observable<IntegrationAuth> =
        integrationAuthAgent.getIntegrationFlowUrl(itemId, itemType, partnerId, integrationName)
}
