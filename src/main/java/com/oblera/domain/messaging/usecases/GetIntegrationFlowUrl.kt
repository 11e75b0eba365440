package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.IntegrationAuthAgent
import com.oblera.domain.messaging.DisplayIntegrationAuthMapper

/**
 * Gets the url of an integration's authorisation flow through the integration auth agent.
 */
class GetIntegrationFlowUrl(
    private val integrationAuthAgent: IntegrationAuthAgent,
    private val displayIntegrationAuthMapper: DisplayIntegrationAuthMapper
)
