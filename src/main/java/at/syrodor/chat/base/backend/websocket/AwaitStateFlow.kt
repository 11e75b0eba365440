/*
 * Waits for the connection's client to reach the CONNECTED state by reading the client's state
 * flow with the AwaitConnectedState predicate, returning the first matching value.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import at.syrodor.chat.base.backend.websocket.core.WebSocketClientKtorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AwaitStateFlow(connection: ChatWebSocketConnectionImpl) :
    suspend (CoroutineScope) -> WebSocketClient.State {
    internal val connection: ChatWebSocketConnectionImpl = connection

    // Suspends until the client reports a connected state.
    override suspend fun invoke(scope: CoroutineScope): WebSocketClient.State {
        // The cast requires the client to be a WebSocketClientKtorImpl, otherwise it throws.
        return (connection.client as WebSocketClientKtorImpl).state.first(AwaitConnectedState())
    }
}
