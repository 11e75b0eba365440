/*
 * Returns the cached configuration while it is younger than maxAgeMillis, and otherwise fetches a
 * fresh one from the API client and writes it to the cache.
 */
package com.fenlelia.messaging.core.common.data.repositories.repository

import com.oblera.domain.messaging.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationApiClient
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationCache

class ConfigurationRepository internal constructor(
    private val apiClient: ConfigurationApiClient,
    private val cache: ConfigurationCache,
    private val maxAgeMillis: Long,
    private val clock: TimeProvider,
) {
    suspend fun getConfiguration(key: String): Configuration {
        val configurationCache: Configuration? = cache.getConfiguration()
        // Age is clock.time minus creationTime. With maxAgeMillis 60000, an entry created 50000 ms
        // ago is returned, but one created exactly 60000 ms ago is fetched again.
        if (configurationCache != null && (clock.time - configurationCache.creationTime) < maxAgeMillis) {
            return configurationCache
        }
        // The cache is written only after a fetch succeeds, so an exception leaves it unchanged.
        return apiClient.getConfiguration(key).also {
            cache.setConfiguration(it)
        }
    }
}
