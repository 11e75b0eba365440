/*
 * Wraps a flow of pairs so that each collector receives only the first component of every emitted
 * pair.
 */
package at.syrodor.chat.features.conversation.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateFlow(
    private val sourceFlow: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        sourceFlow.collect(NetworkStateMapCollector(collector))
    }
}
