/*
 * Applies one event by building a handler for it from the repository's factory and running that
 * handler under the repository mutex.
 */
package at.syrodor.kufar.messaging.base.data

import df.MessagingEvent
import kotlinx.coroutines.sync.withLock

class MessagingEventsRepositoryNewApplyEvent(
    private val repository: MessagingEventsRepositoryNew,
    private val event: MessagingEvent
) {
    suspend operator fun invoke() {
        repository.mutex.withLock {
            repository.handlerFactory.create(event).handle(event)
        }
    }
}
