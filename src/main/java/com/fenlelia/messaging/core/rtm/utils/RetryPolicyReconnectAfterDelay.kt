/*
 * Restarts collection of a flow, waiting the policy's retryDelay only when withDelay is set;
 * unlike emitAfterDelay, it does not itself increment retryCount.
 */
package com.fenlelia.messaging.core.rtm.utils

import ju.Logger
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> RetryPolicy.reconnectAfterDelay(
    collector: FlowCollector<T>,
    withDelay: Boolean,
    flowWithRetry: Flow<T>
) {
    // Without a delay the flow is collected again right away
    val delayMillis = if (withDelay) retryDelay() else 0.seconds
    m60.a_2.a.A("MESSAGING_TAG")
    // Logs the wait chosen, which is zero seconds when withDelay is false.
    Logger.log(delayMillis)
    delay(delayMillis)
    collector.emitAll(flowWithRetry)
}
