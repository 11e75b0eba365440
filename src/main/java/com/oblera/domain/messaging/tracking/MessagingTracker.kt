/*
 * track forwards an event to trackEvent only if its runtime class is assignable to type; other
 * events are dropped.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent

abstract class MessagingTracker<T : MessagingBaseEvent>(val type: Class<T>) {
    fun <D : MessagingBaseEvent> track(event: D) {
        if (type.isAssignableFrom(event::class.java)) trackEvent(event = event as T)
    }
    abstract fun trackEvent(event: T)
}
