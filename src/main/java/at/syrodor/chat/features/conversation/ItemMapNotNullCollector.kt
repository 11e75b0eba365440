/*
 * Passes on the header of each conversation state. States whose header is null are skipped, and
 * emit just returns Unit.
 */
package at.syrodor.chat.features.conversation

import unnamed.ConversationHeader
import unnamed.ConversationState
import kotlinx.coroutines.flow.FlowCollector

class ItemMapNotNullCollector(private val upstream: FlowCollector<ConversationHeader>) : FlowCollector<ConversationState> {
    override suspend fun emit(value: ConversationState) =
        value.header?.let { upstream.emit(it) } ?: Unit
}
