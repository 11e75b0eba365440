/*
 * Passes true values through to the wrapped collector and silently drops every false one.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.FlowCollector

class NetworkAvailabilityFilter(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
