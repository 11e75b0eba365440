/*
 * Flow collector that adds a fresh result of the producer's jitterProvider to each Long before
 * forwarding it.
 */
package com.welredor.android.jitter

import kotlinx.coroutines.flow.FlowCollector

internal class OffsetCollector(private val downstream: FlowCollector<Long>, private val delayProvider: JitterEndTimeProducer): FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        downstream.emit(value + delayProvider.jitterProvider())
    }
}
