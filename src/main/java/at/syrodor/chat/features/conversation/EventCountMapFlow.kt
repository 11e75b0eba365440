/*
 * Emits event counts only for states that pass PayloadPresentFilterFlow, so states with a null
 * payload are never counted.
 */
package at.syrodor.chat.features.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventCountMapFlow(private val upstream: PayloadPresentFilterFlow) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(EventCountMapCollector(collector))
}
