/*
 * Reads the socket's current state once and may start a connection.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox

import at.syrodor.kufar.messaging.base.backend.websocket.core.WebSocket
import kotlinx.coroutines.flow.first

internal class ConversationsSyncCollector(private val viewModel: InboxViewModel) {
    suspend fun run() {
        val state = viewModel.socketApi.state.first()
        // Connects only if the socket is neither connected nor connecting and the initializer is
        // not running.
        if (state !in listOf(WebSocket.State.CONNECTED, WebSocket.State.CONNECTING) &&
            !viewModel.initializer.isRunning
        ) {
            viewModel.webSocketClient.connect()
        }
    }
}
