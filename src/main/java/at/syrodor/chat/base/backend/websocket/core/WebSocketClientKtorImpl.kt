/*
 * Opens a Ktor WebSocket to the chat store's URL, publishes each incoming text frame on messages
 * and tracks the connection lifecycle in state. connect suspends for as long as the socket is open
 * and stores the live session, so send and disconnect can act on it from other coroutines. When
 * connect returns, any ending other than a prior disconnect is reported as ERRORED.
 */
package at.syrodor.chat.base.backend.websocket.core

import at.syrodor.network_core.impl.NetworkCallExecutorImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient
import unnamed.ChatStoreProvider
import unnamed.FailureResult2
import unnamed.NetworkCallExecutor

class WebSocketClientKtorImpl(
	identifier: Long,
	val config: OkHttpClient,
	val chatRepository: ChatStoreProvider,
	val networkCallExecutor: NetworkCallExecutor,
) : WebSocketClient {
	var session: DefaultClientWebSocketSession? = null
	override val state = MutableStateFlow(WebSocketClient.State.CREATED)
	override val messages = MutableSharedFlow<String>()
	/**
	 * Created on the first connect and reused by later connects.
	 */
	val client = lazy {
		HttpClient {
			install(WebSockets)
		}
	}

	override suspend fun connect() {
		state.emit(WebSocketClient.State.CONNECTING)
		// The executor must be a NetworkCallExecutorImpl, or this cast throws.
		val result = (networkCallExecutor as NetworkCallExecutorImpl).makeApiCall {
			client.value.webSocket(chatRepository.getChatWebsocketUrl()!!) {
				// Stays null until the socket opens, so send before then throws.
				session = this
				incoming.consumeAsFlow()
					.onStart {
						state.emit(WebSocketClient.State.CONNECTED)
					}.collect {
						if (it is Frame.Text) {
							// With no replay or buffer, a text arriving while nobody collects is
							// dropped.
							messages.emit(it.readText())
						}
					}
			}
		}
		if (result is FailureResult2) {
			WhLogger.logError(LogCategory.NETWORK, this, result.errorWrapper.throwable, "WebSocket error")
		}
		// Because disconnect sets DISCONNECTED before closing, a deliberate close is not marked as
		// ERRORED.
		if (state.value != WebSocketClient.State.DISCONNECTED) {
			state.emit(WebSocketClient.State.ERRORED)
		}
	}

	override suspend fun disconnect() {
		// This is set before closing, so the resuming connect coroutine sees DISCONNECTED.
		state.emit(WebSocketClient.State.DISCONNECTED)
		session?.close()
		session = null
	}

	override suspend fun send(message: String) {
		session?.send(Frame.Text(message))
			?: throw IllegalStateException("Trying to send WebSocket event before it is initialized")
	}
}
