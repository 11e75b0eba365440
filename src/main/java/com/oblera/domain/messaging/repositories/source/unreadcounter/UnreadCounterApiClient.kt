package com.oblera.domain.messaging.repositories.source.unreadcounter

/**
 * Fetches the unread messages count from the messaging server.
 */
class UnreadCounterApiClient(private val unreadCounterApiRest: UnreadCounterApiRest)
