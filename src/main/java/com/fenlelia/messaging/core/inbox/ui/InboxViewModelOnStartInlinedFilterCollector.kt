/*
 * A FlowCollector that forwards a value downstream only when it is above zero, so 0 and negative
 * values are dropped silently.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlinx.coroutines.flow.FlowCollector

class InboxViewModelOnStartInlinedFilterCollector(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (value > 0L) {
            downstream.emit(value)
        }
    }
}
