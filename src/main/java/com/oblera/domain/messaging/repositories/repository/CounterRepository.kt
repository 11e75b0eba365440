/*
 * Holds the unread counter's memory cache beside an API client and the repository pattern; the
 * shown code only clears the cache.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterApiClient
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterMemCache

/**
 * The unread messages counter: kept in memory, fetched through the API client.
 */
class CounterRepository(
    private val unreadCounterMemCache: UnreadCounterMemCache,
    private val unreadCounterApiClient: UnreadCounterApiClient,
    private val repositoryPattern: MessagingRepositoryPattern
) {
    /**
     * Empties the memory cache only; nothing is sent to the server.
     */
    fun clear() {
        unreadCounterMemCache.clear()
    }
}
