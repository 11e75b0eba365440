/*
 * Logs each WebSocket state it is handed to the client's logger.
 */
package at.syrodor.chat.base.backend.websocket.core

internal class StateChangeLogAction(
    private val client: WebSocketClient,
) {
    suspend fun invoke(it: WebSocket.State) {
        client.logger.log("State changed to $it")
    }
}
