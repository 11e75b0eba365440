/*
 * Replaces the conversation form's state with an ErrorState that carries the thrown error; the
 * collector argument is not used.
 */
package at.syrodor.chat.features.conversation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.ErrorState

internal class SubscribeErrorHandler(private val conversationForm: ConversationForm) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        conversationForm.state.update { ErrorState(error) }
    }
}
