package com.fenlelia.messaging.core.common.data.repositories.source.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration

/**
 * Holds at most one configuration in memory, for as long as the process lives or until cleared.
 */
class MemCacheConfigurationDataSource : ConfigurationCache, Clearable {
    @Volatile
    private var configuration: Configuration? = null

    override fun getConfiguration(): Configuration? = configuration

    override fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
    }

    override fun clear() {
        configuration = null
    }
}
