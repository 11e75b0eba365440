/*
 * Collects an upstream flow of lists through a NonEmptyCollector that wraps the downstream
 * collector. A new wrapper is built on each collect call.
 */
package at.syrodor.chat.features.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotFlow(private val upstream: Flow<List<*>>) : Flow<List<*>> {
    override suspend fun collect(collector: FlowCollector<List<*>>) =
        upstream.collect(NonEmptyCollector(collector as FlowCollector<Any?>))
}
