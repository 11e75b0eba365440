/*
 * Opens a Ktor client WebSocket to the URL the chat repository supplies and republishes each text
 * frame as a string on a shared flow. connect suspends for the whole session: it sets the state
 * flow to CONNECTED, stores the session so disconnect can close it, then drains incoming frames
 * until the channel ends.
 */
package at.syrodor.kufar.messaging.base.backend.websocket.core

import at.syrodor.data.repositories.chat.ChatRepository
import ha.ChatRepositoryProvider
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach

class WebSocketKtorImpl(
    private val chatRepository: ChatRepositoryProvider,
    private val httpClient: Lazy<HttpClient>,
    private val messages: MutableSharedFlow<String>,
    private val state: MutableStateFlow<WebSocket.State>,
) {
    private var session: DefaultClientWebSocketSession? = null

    suspend fun connect() {
       // The provider is cast to ChatRepository; any other implementation throws
       // ClassCastException here, before anything connects.
       httpClient.value.webSocket(urlString = (chatRepository as ChatRepository).getWebSocketUrl()) {
            state.emit(WebSocket.State.CONNECTED)
            session = this
            // Forwards every incoming text frame to the message flow.
            incoming.consumeAsFlow()
                .onEach { frame ->
                    if (frame is Frame.Text) {
                        // Non-text frames are dropped, and emit may suspend reading while the
                        // shared flow's buffer is full.
                        messages.emit(frame.readText())
                    }
                }
                .collect()
        }
    }

    suspend fun disconnect() {
        // Without a stored session this is a no-op.
        session?.close()
        session = null
    }
}
