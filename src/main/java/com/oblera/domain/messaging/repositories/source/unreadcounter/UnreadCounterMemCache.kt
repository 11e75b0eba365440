package com.oblera.domain.messaging.repositories.source.unreadcounter

/**
 * Keeps the last unread messages count in memory for the process; clear() forgets it.
 */
class UnreadCounterMemCache {
    var unreadCounter: Int? = null

    fun clear() {
        unreadCounter = null
    }
}
