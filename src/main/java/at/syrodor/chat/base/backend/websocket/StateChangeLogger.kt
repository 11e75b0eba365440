/*
 * Logs each client state it receives as a network info message tagged with the connection.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import at.syrodor.whlog.LogCategory
import unnamed.Logger

internal class StateChangeLogger(internal val connection: ChatWebSocketConnectionImpl) :
    suspend (WebSocketClient.State) -> Unit {
    override suspend fun invoke(state: WebSocketClient.State) {
        Logger.logInfo(LogCategory.NETWORK, connection, "WebSocket state changed to $state")
    }
}
