package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ChatWebSocketConnectionImpl {

    /**
     * Each step has its own timeout and throws WebSocketTimeoutException when it runs out; the
     * response wait starts only after the ack has arrived.
     */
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

            try {
                // 1) Encode
                val jsonRequest = json.encodeToString(BaseRequest.serializer(), request)

                // 2) Send
                withTimeoutOrNull(config.sendTimeoutMillis) {
                    // Yields null, and so a timeout, when sendEncodedRequest itself returns null.
                    sendEncodedRequest(request, jsonRequest)
                } ?: throw WebSocketTimeoutException("Sending request timed out")

                // 3) Wait for acknowledgement
                withTimeoutOrNull(config.ackTimeoutMillis) { ack.await() }
                    ?: throw WebSocketTimeoutException("Waiting for ack timed out")

                // 4) Wait for final response
                withTimeoutOrNull(config.responseTimeoutMillis) { response.await() }
                    ?: throw WebSocketTimeoutException("Waiting for response timed out")
            } finally {
                // Cancels the collector on success, timeout or failure, so coroutineScope does not
                // wait forever on a flow that never ends.
                collectorJob.cancel()
            }
        }

    private suspend fun onForegroundChanged(inForeground: Boolean) {
        if (inForeground) {
            connect()
        } else {
            disconnectInternal()
        }
    }

    private fun onForegroundChangeError(exception: Throwable) {
        logger.logError(exception)
    }

}
