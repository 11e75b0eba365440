/*
 * Lets a conversation state through only when its payload is present.
 */
package at.syrodor.chat.features.conversation

import unnamed.ConversationState
import kotlinx.coroutines.flow.FlowCollector

class PayloadPresentFilterCollector(private val upstream: FlowCollector<ConversationState>) : FlowCollector<ConversationState> {
    override suspend fun emit(value: ConversationState) {
        // States with a null payload are dropped with no signal, so downstream never sees them.
        if (value.payload != null)
            upstream.emit(value)
    }
}
