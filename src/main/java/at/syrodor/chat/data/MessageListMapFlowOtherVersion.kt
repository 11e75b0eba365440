/*
 * Wraps an upstream of message-relation lists so that each collector receives ConnectSuccess
 * values built by MessageListMapCollector from the given repository.
 */
package at.syrodor.chat.data

import unnamed.ConnectSuccess
import unnamed.Flow2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MessageWithAttachmentRelation

class MessageListMapFlow(
    private val upstream: Flow2<List<MessageWithAttachmentRelation>>,
    private val converter: ChatCoreRepositoryImpl
) : Flow2<ConnectSuccess> {
    override suspend fun collect(collector: FlowCollector<ConnectSuccess>) {
        upstream.collect(MessageListMapCollector(collector, converter))
    }
}
