/*
 * Keeps a copy-on-write list of MessagingTracker instances and fans each event out to every
 * registered tracker, each in its own GlobalScope coroutine.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.utils.Mockable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

@Mockable
open class TrackerManager {
    private val trackers = CopyOnWriteArrayList<MessagingTracker<*>>()

    /**
     * Returns false when the tracker is already present, otherwise the result of add; presence is
     * decided by MessagingTracker's equality.
     */
    fun addTracker(tracker: MessagingTracker<*>) =
        if (trackers.contains(tracker)) {
            false
        } else {
            trackers.add(tracker)
        }

    fun addTrackers(tracker: Collection<MessagingTracker<*>>) = trackers.addAll(tracker)

    fun clear() = trackers.clear()

    fun removeTracker(tracker: MessagingTracker<*>) = trackers.remove(tracker)

    /**
     * Maps over a snapshot of the list, launching one coroutine per tracker without waiting for
     * any of them; the returned list holds one Job per tracker, in registration order.
     */
    fun <E : MessagingBaseEvent> trackEvent(event: E) =
        trackers.map {
            GlobalScope.launch { it.track(event) }
        }

    companion object {
        const val messagingTag = "MESSAGING_TAG"

        val instance = TrackerManager()
    }
}
