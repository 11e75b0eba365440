package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.ChatWebSocketClient
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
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

        val connectionResult = try {
            (client as ChatWebSocketClient).connect()
            SuccessResult(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still stops; any other failure is
            // wrapped and logged, never thrown.
            if (e is CancellationException) throw e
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

    private fun consumeIncomingEvents(sessionScope: CoroutineScope) {
        incomingFlow
            .mapNotNull { (it as? Event)?.dto }
            .onEach { event ->
                sessionScope.launch {
                    // Each event's handler runs under sendMutex, so handlers never overlap one
                    // another or anything else holding that lock; every event gets its own
                    // coroutine in sessionScope, so collecting never blocks.
                    sendMutex.withLock {
                        // The handler is resolved through Koin with the event as its parameter, so
                        // a new handler is looked up for each event.
                        val actionHandler: ChatActionHandler = listener.getKoin().get { parametersOf(event) }
                            ?: ThrowHelper.throwUnexpected(event, "Unknown action ")
                        actionHandler.handle(event)
                    }
                }
            }
            .catch { throwable -> ExceptionReporter.report(throwable) }
            .launchIn(sessionScope)
    }

}
