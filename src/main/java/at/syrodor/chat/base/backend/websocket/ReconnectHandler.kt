package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Schedules reconnect attempts with exponential backoff when ERRORED + internet is available.
 */
private class ReconnectHandler(private val connection: ChatWebSocketConnectionImpl) {
    suspend operator fun invoke(state: WebSocketClient.State) {
        // Without network no retry is scheduled; NetworkChangeHandler reconnects once it returns.
        if (state != WebSocketClient.State.ERRORED || !connection.networkMonitor.isAvailable()) return
        val retryState = connection.retryState
        val attempt = retryState.attempt
        val delayMs: Int? =
            if (attempt == 5) {
                null
            } else {
                // up to one second of random jitter on top of the doubling backoff
                val nextDelayMs = Random.nextInt(0, 1000) + (2 shl attempt) * 1000
                // Counted before the delay, so a reset during the wait is overwritten only if it
                // came first.
                retryState.attempt++
                nextDelayMs
            }
        if (delayMs == null) return
        delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        // The lock covers only the connect, not the wait, so other callers are not blocked while
        // waiting.
        connection.connectMutex.withLock { connection.connect() }
    }
}
