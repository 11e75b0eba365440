package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import io.reactivex.Observable

/**
 * The messaging configuration: the memory cache first, then the API, whose answer is cached. A
 * cached configuration older than [maxAgeMillis] is fetched again.
 */
class ConfigurationRepository(
    private val dataSources: List<ConfigurationDataSource>,
    private val repositoryPattern: MessagingRepositoryPattern,
    private val maxAgeMillis: Long,
    private val timeProvider: TimeProvider
) {
    fun getConfiguration(userId: String): Observable<Configuration> =
        repositoryPattern.executeQuery(
            dataSources,
            { it.getConfiguration(userId) },
            { dataSource, result: Configuration -> dataSource.populate(result) },
            { configuration -> timeProvider.time - configuration.creationTime < maxAgeMillis })
            .filter { configuration -> timeProvider.time - configuration.creationTime < maxAgeMillis }

    /**
     * Fetched from the API (the last source) whatever the cache holds; the answer is cached.
     */
    fun getFreshConfiguration(userId: String): Observable<Configuration> =
        dataSources.last().getConfiguration(userId).doOnNext { configuration ->
            dataSources.dropLast(1).forEach { it.populate(configuration) }
        }
}
