/*
 * Accepts a mark-as-read event as an untyped, nullable value.
 */
package at.syrodor.kufar.messaging.base.backend.websocket.events.consumersnew

class MarkMessageAsReadEventConsumer {
    suspend fun consumeEvent(event: Any?) {

    }
}
