/*
 * Forwards true values downstream and drops false ones.
 */
package at.syrodor.tracking.segment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only true values.
 */
class TrueFilterCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value fails this cast with an exception.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
