package com.fenlelia.messaging.core.common.data.repositories.source.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration

/**
 * Where the configuration repository keeps the last configuration that it fetched.
 */
interface ConfigurationCache {
    /** The configuration kept, or null when none is. */
    fun getConfiguration(): Configuration?

    fun setConfiguration(configuration: Configuration)
}
