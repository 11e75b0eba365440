/*
 * Sends a sync request over a shared WebSocket, then waits for its acknowledgement and its
 * response, both matched by request id. The call waits for a connected socket first, and each
 * phase has its own timeout.
 */
package at.syrodor.kufar.messaging.base.backend.websocket

import at.syrodor.kufar.messaging.base.backend.websocket.core.WebSocket
import at.syrodor.kufar.messaging.base.backend.websocket.core.WebSocketClient
import events.AckEvent
import events.MessagingEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import requests.SyncRequest

internal class MessagingWebSocketClient(
    private val webSocketClient: WebSocketClient,
    private val timeouts: MessagingWebSocketTimeouts,
    private val json: Lazy<Json>,
) {

    /**
     * The getter builds a new mapped flow on each access, so each listener collects the incoming
     * stream on its own.
     */
    private val events: Flow<MessagingEvent>
        get() = webSocketClient.webSocket.incoming.mapNotNull { text ->
            try {
                json.value.decodeFromString(MessagingEvent.serializer(), text)
            } catch (e: SerializationException) {
                // Text that fails to decode becomes null, which mapNotNull drops instead of
                // failing the flow.
                null
            }
        }

    suspend fun makeSyncRequest(request: SyncRequest): MessagingEvent {
        withTimeout(timeouts.connectTimeout) {
            // Suspends until the state reports CONNECTED, or throws a timeout exception after
            // connectTimeout.
            webSocketClient.webSocket.state.first { it == WebSocket.State.CONNECTED }
        }
        return coroutineScope {
            // Both listeners are started before sending so that no matching event is missed.
            val ack = async(start = CoroutineStart.UNDISPATCHED) {
                events.first { it.id == request.id && it is AckEvent }
            }
            val resp = async(start = CoroutineStart.UNDISPATCHED) {
                events.first { it.id == request.id && it !is AckEvent }
            }
            withTimeout(timeouts.sendTimeout) {
                webSocketClient.send(json.value.encodeToString(SyncRequest.serializer(), request))
            }
            // A response that arrives before the ack is still caught by resp, whose event is the
            // call's result.
            withTimeout(timeouts.ackTimeout) { ack.await() }
            withTimeout(timeouts.responseTimeout) { resp.await() }
        }
    }
}
