/*
 * Wraps an upstream of conversation-relation lists so that each collector receives ConnectSuccess
 * values mapped by InboxListMapCollector with the given repository.
 */
package at.syrodor.chat.data

import unnamed.ConnectSuccess
import unnamed.ConversationWithAdRelation
import unnamed.Flow2
import kotlinx.coroutines.flow.FlowCollector

class InboxListMapFlow(
    private val upstream: Flow2<List<ConversationWithAdRelation>>,
    private val converter: ChatCoreRepositoryImpl
) : Flow2<ConnectSuccess> {
    override suspend fun collect(collector: FlowCollector<ConnectSuccess>) {
        upstream.collect(InboxListMapCollector(collector, converter))
    }
}
