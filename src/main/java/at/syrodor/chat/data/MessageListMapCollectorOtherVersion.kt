/*
 * Turns each list of message relations into one ConnectSuccess that holds the transformed
 * messages, using the repository's conversationFlowCache as the mapper.
 */
package at.syrodor.chat.data

import unnamed.ChatMessageMapper2
import unnamed.ConnectSuccess
import unnamed.FlowCollector
import unnamed.MessageWithAttachmentRelation

class MessageListMapCollector(
    private val downstream: FlowCollector<ConnectSuccess>,
    private val converter: ChatCoreRepositoryImpl
) : FlowCollector<List<MessageWithAttachmentRelation>> {
    override suspend fun emit(value: List<MessageWithAttachmentRelation>) {
        // Order is kept, and an empty list still emits; the cast fails if conversationFlowCache is
        // not a ChatMessageMapper2.
        val mappedList = value.map { item ->
            (converter.conversationFlowCache as ChatMessageMapper2).transform(item)
        }
        downstream.emit(ConnectSuccess(mappedList))
    }
}
