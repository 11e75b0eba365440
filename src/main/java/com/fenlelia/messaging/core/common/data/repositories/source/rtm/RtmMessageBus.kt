package com.fenlelia.messaging.core.common.data.repositories.source.rtm

import android.util.Log
import androidx.test.espresso.idling.CountingIdlingResource
import com.fenlelia.messaging.core.rtm.model.RtmMessage
import idling.IdlingResources
import idling.RealTimeConversation
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

class RtmMessageBus(
    val debug: () -> Boolean,
    val bus: PublishSubject<RtmMessage>,
    // Counts how many subscribers has each message type
    val map: HashMap<Class<out RtmMessage>, AtomicInteger>,
    val busIdling: CountingIdlingResource,
    val realTimeConversation: RealTimeConversation,
) {

    constructor() : this(
        { true },
        PublishSubject.create(),
        HashMap(),
        IdlingResources.busIdling,
        IdlingResources.realTimeConversation,
    )

    /**
     * Posts an event to the subscribers of its type.
     */
    fun post(event: RtmMessage) {
        if (debug()) {
            // Sums subscribers registered for the event's class or any supertype, so one post
            // counts every listener that will receive it.
            val totalSubscribers = synchronized(map) {
                map.keys
                .asSequence()
                // Do not filter by the key but by the object class type
                // If more than one subscriber filters for example `TypeA` we will have a mapping like this:
                // TypeA -> 1
                // Subtype<TypeA> -> 1
                .filter { it == event.javaClass || it.isAssignableFrom(event.javaClass) }
                .sumOf { map[it]?.get() ?: 0 }
            }

            // Adds one idling count per expected receiver so tests wait until each subscriber has
            // handled the event; with zero subscribers nothing is counted.
            repeat(totalSubscribers) {
                busIdling.increment()
                realTimeConversation.increment()
            }
        }
        // Posting happens after counting so a subscriber cannot finish before its count is
        // registered.
        bus.onNext(event)
    }

    /**
     * Subscribes to the event [eventType], retrying on errors and delivering the events on [scheduler]
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : RtmMessage> subscribe(
        eventType: Class<T>,
        scheduler: Scheduler,
        onEvent: (T) -> Unit,
    ): Disposable {
        val onEventWrapper = Consumer<T> {
            try {
                onEvent(it)
            } finally {
                if (debug()) {
                    busIdling.decrement()
                    realTimeConversation.decrement()
                }
            }
        }
        // Counts are only kept in debug mode and never decremented when the subscription is
        // disposed.
        if (debug()) {
            // Count the subscribers of this event type
            synchronized(map) {
                map.getOrElse(eventType) {
                    // The HashMap is unsynchronized, so access to it is guarded by its own lock.
                    AtomicInteger().also {
                        map[eventType] = it
                    }
                }.incrementAndGet()
            }
        }
        // Matches subtypes too, mirroring the counting rule used in post.
        return bus.filter { it.javaClass == eventType || eventType.isAssignableFrom(it.javaClass) }
            .map { it as T }
            .retry()
            .observeOn(scheduler)
            .subscribe(
                { event -> onEventWrapper.accept(event) },
                { error -> Log.e(RtmMessageBus::class.java.simpleName, error.message, error) },
                { Log.d(RtmMessageBus::class.java.simpleName, "onCompleted called.") },
            )
    }
}
