/*
 * Runs a suspending action under an overall timeout, calling it again after a fixed delay while
 * thrown errors pass retryCondition. The first result is returned, and the first error that fails
 * the condition is rethrown.
 */
package com.fenlelia.messaging.core.common.utils

import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

suspend fun <T> CoroutineScope.retry(
    action: suspend () -> T,
    retryCondition: (Throwable) -> Boolean,
    delayBetweenRetries: Duration,
    timeout: Duration = Duration.INFINITE,
): T = withTimeout(timeout) {
    var error: Throwable
    while (true) {
        if (!isActive) {
            val formattedTimeoutMessage =
                "Retry timeout after ${timeout.toLong(DurationUnit.SECONDS)} seconds " +
                        "(${timeout.toLong(DurationUnit.MINUTES)} minutes)"
            throw CancellationException(formattedTimeoutMessage)
        }
        try {
            return@withTimeout action()
        } catch (e: Throwable) {
            // Errors accepted here are discarded. Only a rejected error is kept and rethrown after
            // the loop.
            if (retryCondition(e)) {
                delay(delayBetweenRetries)
            } else {
                error = e
                break
            }
        }
    }
    throw error
}
