/*
 * Wraps a flow so that collecting it collects the source through ConversationMappingCollector.
 * Nothing runs until collect is called.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConversationMappingFlow(
    private val flow: Flow<Any?>,
    private val chatCoreRepositoryImpl: ChatCoreRepositoryImpl,
) : Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>,
    ) {
        flow.collect(ConversationMappingCollector(collector, chatCoreRepositoryImpl))
    }
}
