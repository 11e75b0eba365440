/*
 * On a network change, reads the client's current state while holding connectMutex, and calls
 * connect() only if that state is ERRORED.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import at.syrodor.whlog.WhLogger

/**
 * Triggers an immediate reconnect when the network recovers while the socket is ERRORED.
 *
 * It resets [ChatWebSocketConnectionImpl.retryState] before reconnecting.
 */
private class NetworkChangeHandler(private val connection: ChatWebSocketConnectionImpl) {
    suspend operator fun invoke(isAvailable: Boolean) {
        // The shared lock keeps this check-and-connect from interleaving with ReconnectHandler's
        // delayed connect.
        connection.connectMutex.withLock {
            if (connection.client.state.first() == WebSocketClient.State.ERRORED) {
                WhLogger.log(
                    LogCategory.NETWORK,
                    connection,
                    "Network restored, reconnecting WebSocket immediately",
                )
                // A later backoff then starts at its shortest delay, 2 shl 0 = 2 seconds plus
                // jitter.
                connection.retryState.attempt = 0
                connection.connect()
            }
        }
    }
}
