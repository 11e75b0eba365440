/*
 * Tests ConfigurationRepository with an in-memory cache in front of a counting api source, a
 * maximum age of 100 and a clock read from the local now variable. A cached configuration 50 old
 * is served, while one 200 old is fetched again and written back to the cache.
 * getFreshConfiguration skips the cache but still updates it.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import com.oblera.domain.messaging.repositories.source.configuration.MemCacheConfigurationDataSource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigurationRepositoryTest {
    /**
     * The api stamps each configuration with the current clock, so creationTime shows which call
     * produced it.
     */
    private class Api(private val now: () -> Long) : ConfigurationDataSource {
        var asked = 0
        /**
         * fromCallable counts when the Observable is subscribed, not when it is built.
         */
        override fun getConfiguration(userId: String): Observable<Configuration> = Observable.fromCallable { asked++; Configuration(creationTime = now()) }
    }

    @Test
    fun aCachedConfigurationServesUntilItIsTooOldAndAFreshOneSkipsTheCache() {
        var now = 1_000L
        val cache = MemCacheConfigurationDataSource()
        val api = Api { now }
        val repository = ConfigurationRepository(listOf(cache, api), MessagingRepositoryPattern.create(), 100, { now })

        // The cache starts empty, so the api answers at 1000 and its result is cached.
        assertEquals(1_000L, repository.getConfiguration("u1").blockingFirst().creationTime)
        now = 1_050
        // At 1050 the cached entry is 50 old, under the limit of 100, so it is served and the api
        // count stays at 1.
        assertEquals(1_000L, repository.getConfiguration("u1").blockingFirst().creationTime)
        assertEquals(1, api.asked)
        now = 1_200
        // At 1200 the entry is 200 old, so the api is asked again, and the next line shows that
        // the cache now holds the new configuration.
        assertEquals(1_200L, repository.getConfiguration("u1").blockingFirst().creationTime)
        assertEquals(1_200L, cache.getConfiguration("u1").blockingFirst().creationTime)
        now = 1_250
        // The cached entry is only 50 old, yet the fresh call still goes to the api, making a
        // third request, and replaces the cached value.
        assertEquals(1_250L, repository.getFreshConfiguration("u1").blockingFirst().creationTime)
        assertEquals(3, api.asked)
        assertEquals(1_250L, cache.getConfiguration("u1").blockingFirst().creationTime)
    }
}
