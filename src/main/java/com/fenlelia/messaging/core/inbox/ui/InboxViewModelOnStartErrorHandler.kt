/*
 * Logs a fixed error under the messaging tag when getting the counter fails; it emits nothing to
 * the collector and does not log the throwable.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Extracted logic from [InboxViewModel.onStart].
 */
private class InboxViewModelOnStartErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Long>,
        it: Throwable,
    ) {
        Timber.tag("MESSAGING_TAG").e("Error getting counter")
    }
}
