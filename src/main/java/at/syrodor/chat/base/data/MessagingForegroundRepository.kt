/*
 * Connects or disconnects the held WebSocket client as the collected foreground state changes,
 * suspending until that flow ends.
 */
package at.syrodor.chat.base.data

import at.syrodor.chat.base.backend.websocket.WebSocketClientHolder
import kotlinx.coroutines.flow.Flow
import lifecycle.ForegroundState

class MessagingForegroundRepository(
    private val webSocketClientHolder: WebSocketClientHolder,
) {

    suspend fun start(foreground: Flow<ForegroundState>) {
        foreground.collect { state ->
            val client = webSocketClientHolder.service.client
            if (state.isForeground) {
                client.connect()
            } else {
                client.disconnect()
            }
        }
    }
}
