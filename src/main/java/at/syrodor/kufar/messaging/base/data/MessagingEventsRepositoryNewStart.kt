/*
 * Hands each event to the repository's coroutine scope, so the caller returns at once while
 * handling runs later.
 */
package at.syrodor.kufar.messaging.base.data

import df.MessagingEvent
import kotlinx.coroutines.launch

class MessagingEventsRepositoryNewStart(private val repository: MessagingEventsRepositoryNew) {
    operator fun invoke(event: MessagingEvent) {
        repository.scope.launch {
            MessagingEventsRepositoryNewApplyEvent(repository, event).invoke()
        }
    }
}
