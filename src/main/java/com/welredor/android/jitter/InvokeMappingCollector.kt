/*
 * Flow collector that applies a Long-to-Long function to each value and forwards the result
 * downstream.
 */
package com.welredor.android.jitter

import kotlinx.coroutines.flow.FlowCollector

internal class InvokeMappingCollector(private val downstream: FlowCollector<Long>, private val mapper: (Long) -> Long) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        downstream.emit(mapper(value))
    }
}
