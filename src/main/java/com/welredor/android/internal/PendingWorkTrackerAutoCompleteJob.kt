/*
 * Suspends for maxDuration milliseconds, then completes the token; if cancelled during the delay,
 * completion never happens.
 */
package com.welredor.android.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.autoCompleteJob(maxDuration: Long, token: PendingWorkTracker.OperationToken) {
    delay(maxDuration)
    token.complete()
}
