/*
 * Runs one chat WebSocket session: it connects the client, dispatches incoming events to action
 * handlers and sends requests that wait first for an acknowledgement and then for a response.
 * Every incoming payload comes through the shared incomingFlow, which both the event consumer and
 * each per-request response collector read. The same sendMutex serializes the event handlers.
 * Foreground changes drive connecting and disconnecting.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.ChatWebSocketClient
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import unnamed.AckResponse
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.ChatActionHandler
import unnamed.ErrorMessageModel
import unnamed.Event
import unnamed.EventPayload
import unnamed.ExceptionReporter
import unnamed.FailureResult
import unnamed.KoinComponent
import unnamed.Response
import unnamed.SuccessResult
import unnamed.ThrowHelper
import unnamed.UnparsedJson
import unnamed.WebSocketClient
import unnamed.WhExceptionWrapper
import unnamed.parametersOf

internal class ChatWebSocketConnectionImpl(
    private val client: WebSocketClient,
    private val sendMutex: Mutex,
    private val listener: KoinComponent,
    private val incomingFlow: Flow<EventPayload>,
) {
    private suspend fun connectInternal() {
        AppLogger.info(LogCategory.NETWORK, this, "Connect WebSocket")

        // A failed connect is only logged and never rethrown, so callers continue as if it had
        // returned.
        val connectionResult = try {
            (client as ChatWebSocketClient).connect()
            SuccessResult(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the calling coroutine is not turned into
            // a logged connect error.
            if (e is CancellationException) throw e
            // A null exception message becomes an empty string, with the fixed title "Error".
            FailureResult(WhExceptionWrapper(e, ErrorMessageModel(message = e.message ?: "", title = "Error")))
        }

        if (connectionResult is FailureResult) {
            AppLogger.error(LogCategory.NETWORK, this, connectionResult.errorWrapper.throwable, "Connect error")
        }
    }

    private suspend fun logIncomingEvents(event: EventPayload) {
        when (event) {
            is Event -> {
                AppLogger.info(LogCategory.NETWORK, this, "Receive event ${event.jsonText}")
            }
            is Response -> {
                // acknowledgements and app info responses are not logged
                if (event.dto !is AckResponse && event.dto !is AppInfo) {
                    AppLogger.info(LogCategory.NETWORK, this, "Receive response ${event.jsonText}")
                }
            }
            is UnparsedJson -> {
                AppLogger.warn(LogCategory.NETWORK, this, "Receive unknown event ${event.jsonText}")
            }
        }
    }

    /**
     * Only Event payloads reach handlers, and Response and UnparsedJson items are dropped by
     * mapNotNull. Each event gets its own coroutine, but the mutex runs the handlers one at a
     * time.
     */
    private fun consumeIncomingEvents(sessionScope: CoroutineScope) {
        incomingFlow
            .mapNotNull { (it as? Event)?.dto }
            .onEach { event ->
                sessionScope.launch {
                    sendMutex.withLock {
                        // The handler is resolved from the Koin container with the event as its
                        // parameter. A null result makes throwUnexpected report the event as an
                        // unknown action.
                        val actionHandler: ChatActionHandler = listener.getKoin().get { parametersOf(event) }
                            ?: ThrowHelper.throwUnexpected(event, "Unknown action ")
                        // The catch below sees only failures of the flow itself, not failures
                        // thrown inside these launched handler coroutines.
                        actionHandler.handle(event)
                    }
                }
            }
            .catch { throwable -> ExceptionReporter.report(throwable) }
            .launchIn(sessionScope)
    }

    private suspend fun sendAndAwaitResponseScope(request: BaseRequest): ResponseMessage =
        coroutineScope {
            val ack = CompletableDeferred<Unit>()
            val response = CompletableDeferred<ResponseMessage>()

            val collectorJob =
                launch(start = CoroutineStart.UNDISPATCHED) {
                    incomingFlow
                        .responseFlow(request)
                        .collectOrCompleteDeferreds(ack = ack, response = response)
                }

            // Each phase has its own timeout, so the total wait can reach the sum of the send, ack
            // and response limits. A phase that times out makes withTimeoutOrNull return null,
            // which is turned into a WebSocketTimeoutException.
            try {
                // 1) Encode
                val jsonRequest = json.encodeToString(BaseRequest.serializer(), request)

                // 2) Send
                withTimeoutOrNull(config.sendTimeoutMillis) {
                    sendEncodedRequest(request, jsonRequest)
                } ?: throw WebSocketTimeoutException("Sending request timed out")

                // 3) Wait for acknowledgement
                withTimeoutOrNull(config.ackTimeoutMillis) { ack.await() }
                    ?: throw WebSocketTimeoutException("Waiting for ack timed out")

                // 4) Wait for final response
                withTimeoutOrNull(config.responseTimeoutMillis) { response.await() }
                    ?: throw WebSocketTimeoutException("Waiting for response timed out")
            } finally {
                // coroutineScope waits for its children. Without this cancel, the still-running
                // collector would keep the call from returning.
                collectorJob.cancel()
            }
        }

    /**
     * Coming to the foreground reconnects, and going to the background disconnects.
     */
    private suspend fun onForegroundChanged(inForeground: Boolean) {
        if (inForeground) {
            connect()
        } else {
            disconnectInternal()
        }
    }

    private fun onForegroundChangeError(exception: Throwable) {
        // Failures from foreground handling are only logged, not rethrown.
        logger.logError(exception)
    }

}
