/*
 * Writes each received message to the client's logger with a "Receive event" prefix.
 */
package at.syrodor.chat.base.backend.websocket.core

internal class ReceiveEventLogAction(
    private val client: WebSocketClient,
) {
    suspend fun invoke(message: String) {
        client.logger.log("Receive event $message")
    }
}
