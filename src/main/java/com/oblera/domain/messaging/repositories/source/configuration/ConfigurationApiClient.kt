/*
 * Fetches the configuration for a user from the REST interface and passes each response through
 * the mapper to build a Configuration. The default mapper is built from an IntegrationMapper and a
 * SystemTimeProvider.
 */
package com.oblera.domain.messaging.repositories.source.configuration

import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.ConfigurationMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper
import io.reactivex.Observable

class ConfigurationApiClient(
    private val configurationApiRest: ConfigurationApiRest,
    private val mapper: ConfigurationMapper = ConfigurationMapper(IntegrationMapper(), SystemTimeProvider())
) : ConfigurationDataSource {
    override fun getConfiguration(userId: String): Observable<Configuration> {
        // Errors from the REST call are not caught here and reach the subscriber unchanged.
        return configurationApiRest.getConfiguration(userId)
            .map(mapper)
    }
}
