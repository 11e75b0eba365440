/*
 * Forwards each conversation state's event list downstream as is, typed as a list of unknown
 * elements.
 */
package at.syrodor.chat.features.conversation

import unnamed.ConversationState
import kotlinx.coroutines.flow.FlowCollector

class EventListMapCollector(private val upstream: FlowCollector<List<*>>) : FlowCollector<ConversationState> {
    override suspend fun emit(value: ConversationState) =
        upstream.emit(value.events)
}
