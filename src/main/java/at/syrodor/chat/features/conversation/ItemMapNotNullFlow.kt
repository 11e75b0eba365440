/*
 * Turns a stream of conversation states into a stream of their headers and drops any state without
 * one.
 */
package at.syrodor.chat.features.conversation

import kotlinx.coroutines.flow.g0
import unnamed.ConversationHeader
import unnamed.ConversationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemMapNotNullFlow(upstream: g0<ConversationState>) : Flow<ConversationHeader> {
    /**
     * Kept under the Flow type, which is all collect needs.
     */
    private val upstream: Flow<ConversationState> = upstream

    override suspend fun collect(collector: FlowCollector<ConversationHeader>) =
        upstream.collect(ItemMapNotNullCollector(collector))
}
