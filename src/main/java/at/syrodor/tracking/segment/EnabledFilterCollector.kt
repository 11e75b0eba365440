package at.syrodor.tracking.segment

import unnamed.FlowCollector
import unnamed.ForegroundState

/**
 * Passes on only the states whose inForeground flag is set.
 */
class EnabledFilterCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be ForegroundState. Null or any other type throws ClassCastException instead
        // of being skipped.
        if ((value as ForegroundState).inForeground) {
            downstream.emit(value)
        }
    }
}
