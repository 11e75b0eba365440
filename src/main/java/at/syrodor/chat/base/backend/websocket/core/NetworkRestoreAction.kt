/*
 * Handles network-availability signals. Under the client's mutex, it reads the connector's current
 * state. Only if that state is ERRORED does it reset the backoff tries and reconnect immediately,
 * skipping any pending backoff wait.
 */
package at.syrodor.chat.base.backend.websocket.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

import retry.ReconnectBackoff

internal class NetworkRestoreAction(
    private val client: WebSocketClient,
) {
    suspend fun invoke(it: Boolean) {
        // This is the same mutex BackoffReconnectAction holds around its reconnect, so the two
        // reconnects cannot overlap.
        client.mutex.withLock() {
            val currentState = (client.connector as ObservableWebSocketConnection)
                .stateFlow
                .first()
            if (currentState == WebSocket.State.ERRORED) {
                client.logger.log("Network restored, reconnecting immediately")
                (client.retryPolicy as ReconnectBackoff).tries = 0
                client.reconnect()
            }
        }
    }
}
