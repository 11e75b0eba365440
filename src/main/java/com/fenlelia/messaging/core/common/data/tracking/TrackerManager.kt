/*
 * Fans each tracking event out to the stored trackers, launching one coroutine per tracker in a
 * scope built from the given context, so trackEvent returns without waiting for delivery.
 */
package com.fenlelia.messaging.core.common.data.tracking

import tracking.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

class TrackerManager(
    coroutineContext: CoroutineContext,
) {
    /**
     * Copy-on-write means forEach walks a snapshot, so changes to the list during dispatch don't
     * disturb it.
     */
    private val trackers = CopyOnWriteArrayList<EventTracker<*>>()
    private val scope = CoroutineScope(coroutineContext)

    fun <E : TrackingEvent> trackEvent(event: E) {
        trackers.forEach {
            scope.launch {
                // Only trackers registered for this event's type receive it
                if (it.eventType.isAssignableFrom(event.javaClass)) {
                    @Suppress("UNCHECKED_CAST")
                    (it as EventTracker<E>).trackEvent(event)
                }
            }
        }
    }
}
