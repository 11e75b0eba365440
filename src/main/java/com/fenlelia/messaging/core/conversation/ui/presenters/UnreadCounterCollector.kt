/*
 * Collector that passes a value downstream only when it is a number above zero after truncation to
 * Long.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlinx.coroutines.flow.FlowCollector

private class UnreadCounterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Number value throws ClassCastException; 0.5 truncates to 0 and is dropped, 3 is
        // forwarded.
        if ((value as Number).toLong() > 0L) downstream.emit(value)
    }
}
