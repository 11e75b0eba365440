/*
 * Reconnects after an ERRORED state, but only while the network checker reports the network as
 * available. It first waits a growing delay, then reconnects under the client's mutex. The attempt
 * count lives in the shared ReconnectBackoff.tries, so other actions can reset it.
 */
package at.syrodor.chat.base.backend.websocket.core

import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

import retry.ReconnectBackoff

internal class BackoffReconnectAction(
    private val client: WebSocketClient,
) {
    suspend fun invoke(it: WebSocket.State) {
        if (it == WebSocket.State.ERRORED && client.networkChecker.isNetworkAvailable) {
            val backoff = client.retryPolicy as ReconnectBackoff
            // Exponential backoff with up to one second of jitter; gives up after five attempts.
            val attempt = backoff.tries
            // At five tries, tries is not raised and no reconnect is scheduled. It stays at five
            // until ConnectedStateAction or NetworkRestoreAction sets it back to zero.
            val delayMillis = if (attempt == 5) {
                null
            } else {
                // `2 shl attempt` is 2^(attempt+1). Attempt 0 waits 2000–2999 ms, and attempt 4
                // waits 32000–32999 ms.
                val millis = Random.nextInt(0, 1000) + (2 shl attempt) * 1000
                backoff.tries++
                millis
            }
            delayMillis?.let { millis ->
                delay(millis.toDuration(DurationUnit.MILLISECONDS))
                client.mutex.withLock { client.reconnect() }
            }
        }
    }
}
