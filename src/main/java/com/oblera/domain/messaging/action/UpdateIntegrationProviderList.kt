package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider

/**
 * Builds the integration providers of a configuration: each integration that the app supports with
 * a provider of the same name is the app's provider updated from the integration; one that it
 * doesn't is a provider made from the integration alone.
 */
class UpdateIntegrationProviderList(
    private val integrationProviders: List<IntegrationProvider>?,
    private val integrationProviderGenerator: IntegrationProviderGenerator
) {
    fun execute(integrations: List<Integration>): List<IntegrationProvider> =
        integrations.flatMap { integration ->
            val supported = integrationProviders.orEmpty().filter { it.name == integration.name }
            if (supported.isEmpty()) {
                listOf(integrationProviderGenerator.createIntegrationProvider(integration))
            } else {
                supported.map { integrationProviderGenerator.updateIntegrationProvider(it, integration) }
            }
        }
}
