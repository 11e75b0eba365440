/*
 * Sends a request over the WebSocket and suspends until a matching acknowledgment and then a
 * matching response arrive. makeSyncRequest first waits for the connection to report CONNECTED,
 * then starts two collectors on the decoded message flow, sends, and awaits each reply under its
 * own timeout.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocket
import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import io.ktor.websocket.Frame
import io.ktor.websocket.FrameType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import messages.Acknowledgment
import messages.MessagingMessage
import requests.MessagingRequest

class MessagingWebSocketClient(
    private val webSocketClient: WebSocketClient,
    private val timeouts: Timeouts,
    private val json: Lazy<Json>,
) {

    // Incoming frames decoded into messages; frames that cannot be decoded are skipped.
    private val messages: Flow<MessagingMessage>
        get() = webSocketClient.connection.incoming.mapNotNull { text ->
            runCatching { json.value.decodeFromString(MessagingMessage.serializer(), text) }.getOrNull()
        }

    suspend fun makeSyncRequest(request: MessagingRequest): MessagingMessage {
        coroutineScope {
            webSocketClient.connection.state.first {
                it == WebSocket.State.CONNECTED
            }
        }

        return coroutineScope {
            // Undispatched start runs each collector up to its first suspension right away, so
            // collection is under way before the request is sent.
            val awaitAck = async(start = CoroutineStart.UNDISPATCHED) {
                messages.first {
                    it.id == request.id && it is Acknowledgment
                }
            }
            val awaitResponse = async(start = CoroutineStart.UNDISPATCHED) {
                messages.first {
                    it.id == request.id && it !is Acknowledgment
                }
            }

            withTimeout(timeouts.sendTimeout) {
                val event = json.value.encodeToString(MessagingRequest.serializer(), request)

                webSocketClient.logger.debug("Send event $event")

                // With no session, nothing is sent and the call waits until ackTimeout expires.
                webSocketClient.connection.session?.send(Frame.byType(fin = true, frameType = FrameType.TEXT, data = event.toByteArray()))
            }

            // A timeout throws and cancels this scope, stopping the other collector too.
            withTimeout(timeouts.ackTimeout) {
                awaitAck.await()
            }
            // This timer starts only after the acknowledgment; a response that already arrived
            // returns at once.
            withTimeout(timeouts.responseTimeout) {
                awaitResponse.await()
            }
        }
    }

}
