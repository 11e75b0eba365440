/*
 * Exposes the event lists of states from a TransformingFlow. Nothing runs until collect is called,
 * and then each state is mapped through EventListMapCollector.
 */
package at.syrodor.chat.features.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TransformingFlow

class EventListMapFlow(private val upstream: TransformingFlow) : Flow<List<*>> {
    override suspend fun collect(collector: FlowCollector<List<*>>) =
        upstream.collect(EventListMapCollector(collector))
}
