package com.oblera.domain.messaging.repositories.source.rtm

import androidx.test.espresso.idling.CountingIdlingResource
import com.oblera.domain.messaging.model.rtm.RtmMessage
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Hands the real-time messages that arrive on the bus to the handlers registered for their type.
 * The stream of each type is made once and shared by its handlers. While a handler runs, both idling
 * resources (the bus's and the real-time conversation's) count as busy, so UI tests wait for it.
 */
class RtmMessageBus(
    private val isDebugMode: () -> Boolean,
    private val bus: PublishSubject<RtmMessage>,
    private val streams: HashMap<Class<*>, Observable<*>>,
    private val busIdlingResource: CountingIdlingResource,
    private val realTimeConversationIdlingResource: CountingIdlingResource
) {

    /**
     * Runs [handler] on [scheduler] for each message of [type]; a handler that throws is logged in
     * debug mode and the next messages still reach it.
     */
    fun <T : RtmMessage> registerK(type: Class<T>, scheduler: Scheduler, handler: (T) -> Unit): Disposable =
        stream(type).observeOn(scheduler).subscribe { message ->
            busIdlingResource.increment()
            realTimeConversationIdlingResource.increment()
            try {
                handler(message)
            } catch (exception: RuntimeException) {
                if (isDebugMode()) timber.log.Timber.tag("MESSAGING_TAG").e(exception)
            } finally {
                realTimeConversationIdlingResource.decrement()
                busIdlingResource.decrement()
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T : RtmMessage> stream(type: Class<T>): Observable<T> = synchronized(streams) {
        streams.getOrPut(type) { bus.ofType(type).share() } as Observable<T>
    }
}
