/*
 * Wraps a source of conversation states so collectors receive only states that carry a payload.
 */
package at.syrodor.chat.features.conversation

import kotlinx.coroutines.flow.g0
import unnamed.ConversationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayloadPresentFilterFlow(upstream: g0<ConversationState>) : Flow<ConversationState> {
    private val upstream: Flow<ConversationState> = upstream

    /**
     * Each call starts a new upstream collection, and the filter keeps no state between calls.
     */
    override suspend fun collect(collector: FlowCollector<ConversationState>) =
        upstream.collect(PayloadPresentFilterCollector(collector))
}
