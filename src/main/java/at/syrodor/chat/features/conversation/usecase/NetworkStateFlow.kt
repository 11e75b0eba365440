package at.syrodor.chat.features.conversation.usecase

import kotlinx.coroutines.flow.internal.j
import unnamed.Flow2
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateFlow(
    private val sourceFlow: j,
) : Flow2 {
    /**
     * Every value from the source reaches the downstream collector as the first element of a pair.
     */
    override suspend fun collect(collector: FlowCollector) {
        sourceFlow.collect(NetworkStateMapCollector(collector))
    }
}
