/*
 * Maps each conversation state to the number of its events and emits that count downstream.
 */
package at.syrodor.chat.features.conversation

import unnamed.ConversationState
import kotlinx.coroutines.flow.FlowCollector

class EventCountMapCollector(private val upstream: FlowCollector<Int>) : FlowCollector<ConversationState> {
    override suspend fun emit(value: ConversationState) =
        upstream.emit(value.events.size)
}
