/*
 * Suspends until the count reads zero, then reports IDLE; returns at once if already zero.
 */
package com.welredor.android.internal

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

private suspend fun awaitIdleStatus(flow: StateFlow<Int>): PendingWorkStatus {
    flow.first { it == 0 }

    return PendingWorkStatus.IDLE
}
