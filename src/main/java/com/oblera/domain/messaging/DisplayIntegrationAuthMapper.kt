package com.oblera.domain.messaging

/**
 * Maps an integration's authorisation for display (the flow url that GetIntegrationFlowUrl opens).
 */
class DisplayIntegrationAuthMapper
