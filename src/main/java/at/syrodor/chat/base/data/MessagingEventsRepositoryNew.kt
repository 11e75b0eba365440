/*
 * Hands each incoming messaging event to a consumer created for it, launching the work in the
 * given scope while a shared mutex lets only one consume call run at a time.
 */
package at.syrodor.chat.base.data

import at.syrodor.chat.base.backend.websocket.consumers.EventConsumerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import messaging.MessagingEvent

class MessagingEventsRepositoryNew(
    private val eventConsumerFactory: EventConsumerFactory,
    private val scope: CoroutineScope,
) {

    private val mutex = Mutex()

    /**
     * Suspends until the flow ends; consumers launched for earlier events may still be running
     * when it returns.
     */
    suspend fun start(events: Flow<MessagingEvent>) {
        events.collect { event ->
            applyEvent(event)
        }
    }

    // Events are consumed one at a time, in the order they were launched.
    private fun applyEvent(event: MessagingEvent) {
        scope.launch {
            mutex.withLock {
                eventConsumerFactory.create(event).consume(event)
            }
        }
    }
}
