package com.fenlelia.messaging.core.common.data.agent

import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.repositories.repository.ConfigurationRepository
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.integration.data.model.Integration
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationProviderResolver

/**
 * Agent to retrieve the configuration and its integration providers.
 */
class ConfigurationAgent(
    private val configurationRepository: ConfigurationRepository,
    private val integrationUseCase: IntegrationProviderResolver,
    private val getUserIdUseCase: GetUserIdUseCase
) {

    /**
     * Fetches the configuration
     */
    suspend fun configuration(): Configuration {
        val userId = getUserIdUseCase.getUserId()
        return configurationRepository.getConfiguration(userId)
    }

    /**
     * Get a list of [IntegrationProvider] based on [Integration]s of the configuration.
     * @return List<IntegrationProvider>
     */
    suspend fun integrationProviderList(): List<IntegrationProvider> {
        // Each call fetches the configuration again, looking up the user id first.
        val configuration = this.configuration()

        val integrationProviders = ArrayList<IntegrationProvider>()
        configuration.integrations.forEach { integration ->
            var isProviderFound = false

            // checking providers whether they are supported or not
            integrationUseCase.providers?.forEach { integrationProvider ->
                if (integrationProvider.name == integration.name) {
                    // Every matching provider adds an entry, so duplicate names give several
                    // entries for one integration.
                    integrationProviders.add(
                        integrationUseCase.integrationFactory.fromProvider(
                            integrationProvider,
                            integration
                        )
                    )
                    isProviderFound = true
                }
            }

            // If no provider matched, build it from the integration itself
            if (!isProviderFound) {
                integrationProviders.add(integrationUseCase.integrationFactory.fromIntegration(integration))
            }
        }
        // Output order follows the configuration's integrations, and an empty configuration gives
        // an empty list.
        return integrationProviders
    }
}
