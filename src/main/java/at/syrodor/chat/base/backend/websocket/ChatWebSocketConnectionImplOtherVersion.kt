/*
 * Keeps a chat WebSocket connected on demand and turns each request into an awaited response. The
 * first sendAndAwaitResponse call runs establishConnection, which builds a supervised scope under
 * a mutex; that scope logs traffic, forwards incoming events to the listener, and reconnects after
 * unexpected disconnects, network changes and a return to the foreground. connectInternal and
 * disconnectInternal share connectJob and the manualDisconnect flag. A disconnect raises the flag
 * so its own Disconnected state is not treated as a drop, and the next connect clears it. close
 * tears all of this down and clears establishing, so a later send builds the scope again.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient.State
import at.syrodor.network_core.impl.NetworkStatusImpl
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.BaseRequest
import unnamed.ChatEventListener
import unnamed.ChatWebSocketClient
import unnamed.ChatWebSocketConfig
import unnamed.ChatWebSocketConnection
import unnamed.DeviceInfoProvider
import unnamed.ErrorMessageModel
import unnamed.ReconnectState
import unnamed.SpacedComponent
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode

class ChatWebSocketConnectionImpl(
    private val client: ChatWebSocketClient,
    private val config: ChatWebSocketConfig,
    private val scopeContext: SpacedComponent,
    private val retryState: ReconnectState,
    private val networkMonitor: NetworkStatusImpl,
    private val lifecycle: DeviceInfoProvider,
    private val listener: ChatEventListener
) : ChatWebSocketConnection {
    /**
     * Holds the coroutine running client.connect; establishConnection only builds a new scope
     * while this is null.
     */
    private var connectJob: Job? = null
    /**
     * Parent of every collector started by establishConnection, so cancelling it stops all of them
     * at once.
     */
    private var connectionJob: CompletableJob? = null
    /**
     * Set by the first send and cleared by close, so only one send per lifetime triggers
     * establishConnection.
     */
    private var establishing = false
    @Volatile
    private var manualDisconnect = false

    private val connectMutex = Mutex()
    private val sendMutex = Mutex()

    /**
     * ignoreUnknownKeys lets JSON with extra fields decode instead of failing; NONE means
     * initialization is not synchronized.
     */
    internal val json by lazy(LazyThreadSafetyMode.NONE) { Json { ignoreUnknownKeys = true } }

    /**
     * Replay 0 with WhileSubscribed means upstream runs only while something collects, and a
     * subscriber sees only messages emitted after it subscribed.
     */
    private val incomingFlow =
        DecodedMessageFlow(client.messages, this).shareIn(scopeContext, SharingStarted.WhileSubscribed(), 0)

    override suspend fun close() {
        this@ChatWebSocketConnectionImpl.disconnectInternal()
        // Cancelling the supervisor job stops logging, event delivery and all reconnect triggers.
        connectionJob?.cancel()
        connectionJob = null
        establishing = false
    }
    private fun connectInternal() {
        manualDisconnect = false
        // Cancelling first keeps at most one client.connect running, so rapid triggers collapse
        // into the latest attempt.
        connectJob?.cancel()
        connectJob = scopeContext.launch {
            client.connect()
        }
    }
    private fun subscribeWebSocketStateChanges(
        scope: CoroutineScope
    ) {
        client.state
            .onEach { state ->
                if (state is State.Connected) {
                    // A successful connection resets the retry counter.
                    retryState.attempts = 0
                }
            }
            .onEach { state ->
                if (state is State.Disconnected && !manualDisconnect) {
                    // A Disconnected state not caused by disconnectInternal triggers a fresh
                    // connect, which cancels any connect still in flight.
                    connectInternal()
                }
            }
            .catch { }
            .launchIn(scope)
    }
    private suspend fun disconnectInternal() {
        AppLogger.debug(category = LogCategory.NETWORK, from = this@ChatWebSocketConnectionImpl, message = "Disconnect WebSocket")
        // Raised before client.disconnect so the Disconnected state it produces does not trigger
        // an automatic reconnect.
        manualDisconnect = true
        try {
            client.disconnect()
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled caller still stops; other disconnect
            // failures are swallowed and cleanup continues.
            if (e is CancellationException) {
                throw e
            }
            // Ignore failures during disconnect
            ErrorMessageModel(name = "Error", errorMessage = e.message ?: "")
        }
        connectJob?.cancel()
        connectJob = null
        retryState.attempts = 0

    }
    private suspend fun establishConnection() {
        connectMutex.withLock {
            if (connectJob == null) {
                connectionJob?.cancel()

                // The parent Job ties this scope to scopeContext's lifetime, and as a supervisor
                // one failing collector does not cancel its siblings.
                val job = SupervisorJob(scopeContext.coroutineContext[Job])
                connectionJob = job
                CoroutineScope(scopeContext.coroutineContext + job).also { scope ->
                    // log incoming events and state changes
                    incomingFlow
                        .onEach { event ->
                            AppLogger.debug(category = LogCategory.NETWORK, from = this@ChatWebSocketConnectionImpl, message = "Incoming event: $event")
                        }
                        .launchIn(scope)

                    client.state
                        .onEach { state ->
                            AppLogger.debug(category = LogCategory.NETWORK, from = this@ChatWebSocketConnectionImpl, message = "WebSocket state: $state")
                        }
                        .launchIn(scope)

                    connectInternal()

                    // consume incoming messages
                    ConsumableEventFlow(incomingFlow)
                        .onEach { event ->
                            scope.launch { listener.onEvent(event) }
                        }
                        .catch { }
                        .launchIn(scope)

                    subscribeWebSocketStateChanges(scope)

                    // force reconnect when active network changes
                    NetworkChangeFlow(networkMonitor.onlineState)
                        .onEach { connectInternal() }
                        .catch { }
                        .launchIn(scope)

                    // reconnect when the app comes to the foreground, disconnect when it leaves it
                    lifecycle.foregroundState
                        .drop(1)
                        .onEach { isInForeground ->
                            if (isInForeground) {
                                connectInternal()
                            } else {
                                // This sets manualDisconnect, so the connection stays down until
                                // the next foreground event calls connectInternal.
                                disconnectInternal()
                            }
                        }
                        .catch { }
                        .launchIn(scope)
                }
            }
        }
    }
    override suspend fun sendAndAwaitResponse(request: BaseRequest): Any? {
        if (!establishing) {
            establishing = true
            establishConnection()
        }

        withTimeoutOrNull(config.timeoutMillis) {
            // Waits for Connected before sending; with no connection within timeoutMillis the call
            // fails without sending.
            client.state.first { it is State.Connected }
        } ?: throw WebSocketTimeoutException("Connection timed out")

        return coroutineScope {
            // UNDISPATCHED subscribes to incomingFlow before send runs; with replay 0, a response
            // arriving before subscription would be lost.
            val response = async(start = CoroutineStart.UNDISPATCHED) {
                incomingFlow.first { it.isResponseTo(request) }
            }
            // Serializes concurrent sends on the shared client.
            sendMutex.withLock {
                client.send(request)
            }
            // A second, separate timeout: with timeoutMillis 5000, a call can take about 10
            // seconds, 5 to connect and 5 for the response.
            withTimeoutOrNull(config.timeoutMillis) {
                response.await()
            } ?: throw WebSocketTimeoutException("Response timed out")
        }
    }
}
