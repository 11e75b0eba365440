/*
 * Wraps the agent's configuration fetch in a Result so callers handle failure as a value rather
 * than as an exception.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.common.data.agent.ConfigurationAgent
import com.fenlelia.messaging.core.common.data.model.Configuration
import java.util.concurrent.CancellationException

public class GetConfiguration(private val agent: ConfigurationAgent) {
    /**
     * Any non-cancellation throwable, errors included, becomes Result.failure; success holds
     * whatever the agent returned.
     */
    public suspend fun execute(): Result<Configuration> {
        return try {
            Result.success(agent.configuration())
        } catch (e: Throwable) {
            // Cancellation must propagate instead of being wrapped
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
