/*
 * Emits NetworkState.UNKNOWN once to the given collector and does nothing else.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.features.conversation.state.ConversationScreenState.NetworkState
import kotlinx.coroutines.flow.FlowCollector

internal class UnknownNetworkStateEmitter {
    suspend operator fun invoke(collector: FlowCollector<NetworkState>) {
        collector.emit(NetworkState.UNKNOWN)
    }
}
