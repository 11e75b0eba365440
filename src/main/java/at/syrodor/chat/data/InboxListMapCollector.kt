/*
 * Turns each list of conversation relations into one ConnectSuccess that holds the mapped
 * conversations, using the repository's conversationSyncer as the mapper.
 */
package at.syrodor.chat.data

import unnamed.ConnectSuccess
import unnamed.ConversationMapperImpl
import unnamed.ConversationWithAdRelation
import kotlinx.coroutines.flow.FlowCollector

class InboxListMapCollector(
    private val downstream: FlowCollector<ConnectSuccess>,
    private val converter: ChatCoreRepositoryImpl
) : FlowCollector<List<ConversationWithAdRelation>> {
    override suspend fun emit(value: List<ConversationWithAdRelation>) {
        // Order is kept, and an empty list still emits a ConnectSuccess; the cast throws if
        // conversationSyncer is not a ConversationMapperImpl.
        val mappedList = value.map { item ->
            (converter.conversationSyncer as ConversationMapperImpl).map(item)
        }
        downstream.emit(ConnectSuccess(mappedList))
    }
}
