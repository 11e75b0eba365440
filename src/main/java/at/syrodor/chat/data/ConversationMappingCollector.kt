/*
 * Maps each value emitted to this collector: a ConversationWithAdRelation is passed downstream as
 * a success holding the mapped conversation, and null is passed on as the not-found result. Any
 * other non-null type fails the cast.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConnectSuccess
import unnamed.ConversationWithAdRelation

class ConversationMappingCollector(
    private val collector: FlowCollector<Any?>,
    private val chatCoreRepositoryImpl: ChatCoreRepositoryImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val conversation = value as ConversationWithAdRelation?
        collector.emit(
            if (conversation != null) {
                ConnectSuccess(data = chatCoreRepositoryImpl.conversationMapper.map(conversation))
            } else {
                chatCoreRepositoryImpl.resultFactory.notFound()
            }
        )
    }
}
