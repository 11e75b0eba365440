/*
 * Wraps a SocketConnection so that connects run as coroutines launched in the given scope, while
 * disconnects suspend the caller until the socket finishes. A collector of socket states resets
 * the retry policy on CONNECTED. On ERRORED it waits the policy's delay and then reconnects.
 */
package at.syrodor.kufar.messaging.base.backend.websocket.core

import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class WebSocketClient(
    private val socket: SocketConnection,
    private val logger: ChatLogger,
    private val scope: CoroutineScope,
    private val retryPolicy: RetryPolicy
) {
    suspend fun connect() {
        connectInternal()
    }

    suspend fun disconnect() {
        disconnectInternal()
    }

    suspend fun forceResetConnection() {
        // The disconnect finishes before the new connect is launched, but the connect itself is
        // not awaited.
        disconnectInternal()
        connectInternal()
    }

    // Connects in the background; failures are only logged.
    private fun connectInternal() {
        scope.launch {
            logger.log("Connect")
            try {
                socket.connect()
            } catch (e: Throwable) {
                logger.log("Connect error $e")
            }
        }
    }

    private suspend fun disconnectInternal() {
        socket.disconnect()
    }

    private fun reconnect() {
        connectInternal()
    }

    private fun interceptEvents(
        states: Flow<WebSocket.State>,
        events: Flow<String?>
    ) {
        states.onEach { logger.log("State changed to $it") }
        events.onEach { logger.log("Receive event $it") }
    }

    private suspend fun subscribeStatesChanges(states: Flow<WebSocket.State>) {
        // Collects until the states flow completes or throws. A thrown error is logged by catch,
        // which then ends collection.
        states
            .onEach {
                if (it == WebSocket.State.CONNECTED) {
                    // Each successful connection restarts the policy's state.
                    retryPolicy.reset()
                }
            }
            .onEach {
                if (it == WebSocket.State.ERRORED) {
                    // A null delay means no reconnect for this error. The delay suspends this
                    // collector, so later states wait until it ends.
                    retryPolicy.getDelay()?.let {
                        delay(it.toDuration(DurationUnit.MILLISECONDS))
                        reconnect()
                    }
                }
            }
            .catch { e ->
                Logger.error(LogCategory.NETWORK, logger, e, "Chat WebSocket error")
            }
            .collect()
    }
}
