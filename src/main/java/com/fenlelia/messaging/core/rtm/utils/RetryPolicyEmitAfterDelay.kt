/*
 * Counts a retry on the policy, waits its retryDelay, then re-emits the given flow into the
 * collector.
 */
package com.fenlelia.messaging.core.rtm.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> RetryPolicy.emitAfterDelay(
    collector: FlowCollector<T>,
    flow: Flow<T>
) {
    retryCount += 1
    val delayMillis = retryDelay()
    delay(delayMillis)
    collector.emitAll(flow)
}
