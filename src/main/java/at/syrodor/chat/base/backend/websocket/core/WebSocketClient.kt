package at.syrodor.chat.base.backend.websocket.core

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat's WebSocket: its connection state and the text messages that come in.
 */
interface WebSocketClient {
    val state: StateFlow<State>

    val messages: SharedFlow<String>

    /**
     * Connects and returns only once the connection has ended.
     */
    suspend fun connect()

    suspend fun disconnect()

    suspend fun send(message: String)

    enum class State {
        CREATED,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        ERRORED,
    }
}
