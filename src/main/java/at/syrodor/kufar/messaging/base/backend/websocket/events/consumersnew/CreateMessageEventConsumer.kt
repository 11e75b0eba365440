/*
 * Accepts a message-creation event as an untyped, nullable value.
 */
package at.syrodor.kufar.messaging.base.backend.websocket.events.consumersnew

class CreateMessageEventConsumer {
    suspend fun consumeEvent(event: Any?) {
    }
}
