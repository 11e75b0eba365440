package at.syrodor.convenience.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards [Unit] downstream for every received value, dropping the value itself.
 */
class DataIgnoringCollector(
    @JvmField val downstream: FlowCollector<Unit>,
) : FlowCollector<Any?> {
    /**
     * Emits once per upstream value, so downstream sees the same count and order.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(Unit)
    }
}
