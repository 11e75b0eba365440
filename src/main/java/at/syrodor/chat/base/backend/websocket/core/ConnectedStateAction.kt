/*
 * Sets the shared backoff tries back to zero on CONNECTED, so the next failure starts again at the
 * shortest delay.
 */
package at.syrodor.chat.base.backend.websocket.core

import retry.ReconnectBackoff

internal class ConnectedStateAction(
    private val client: WebSocketClient,
) {
    suspend fun invoke(it: WebSocket.State) {
        if (it == WebSocket.State.CONNECTED) {
            (client.retryPolicy as ReconnectBackoff).tries = 0
        }
    }
}
