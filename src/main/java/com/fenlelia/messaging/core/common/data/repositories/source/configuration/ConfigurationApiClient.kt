/*
 * Fetches a configuration for a key from the REST source and turns the raw result into a
 * Configuration through the mapper.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.model.ConfigurationMapper
import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult

internal class ConfigurationApiClient(
    private val configurationApiRest: ConfigurationApiRest,
    private val mapper: ConfigurationMapper,
) : Clearable {

    /**
     * Needed for Clearable, but this client keeps no data of its own to reset.
     */
    override fun clear() {
       // Do nothing
    }

    suspend fun getConfiguration(key: String): Configuration {
        return mapper.apply(configurationApiRest.getConfiguration(key))
    }
}
