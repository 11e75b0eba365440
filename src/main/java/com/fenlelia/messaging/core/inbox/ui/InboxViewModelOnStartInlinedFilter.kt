/*
 * A Flow of Long that, on each collect, wraps the downstream collector in a filtering collector so
 * only positive upstream values pass through.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboxViewModelOnStartInlinedFilter(
    private val upstream: Flow<Long>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(InboxViewModelOnStartInlinedFilterCollector(collector))
    }
}
