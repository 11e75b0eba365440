package com.oblera.domain.messaging.repositories.source.unreadcounter

/**
 * Retrofit endpoints of the unread messages counter (nothing in the tree calls one yet).
 */
interface UnreadCounterApiRest
