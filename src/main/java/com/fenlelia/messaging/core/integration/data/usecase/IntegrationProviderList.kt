/*
 * Reads the integration provider list from the configuration agent and wraps it in a Result,
 * turning any non-cancellation error into a failure.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.common.data.agent.ConfigurationAgent
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

import java.util.concurrent.CancellationException

class IntegrationProviderList(private val configurationAgent: ConfigurationAgent) {
    suspend fun execute(): Result<List<IntegrationProvider>> {
        return try {
            val configList = configurationAgent.integrationProviderList()
            Result.success(configList)
        } catch (
            e: Throwable,
        ) {
            // Rethrown so that coroutine cancellation is not reported as an ordinary failure.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
