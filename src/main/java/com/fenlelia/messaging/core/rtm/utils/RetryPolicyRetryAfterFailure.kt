package com.fenlelia.messaging.core.rtm.utils

import kotlinx.coroutines.delay

// Waits the delay chosen for this failure, then always asks for a retry
internal suspend fun RetryPolicy.retryAfterFailure(e: Throwable): Boolean {
    // The delay can differ per failure because the error is passed in.
    val delayMillis = retryDelay(e)
    delay(delayMillis)
    return true
}
