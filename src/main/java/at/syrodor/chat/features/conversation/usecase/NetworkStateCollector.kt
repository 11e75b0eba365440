/*
 * Starts the websocket connection in a child coroutine and meanwhile turns socket state, device
 * network, refresh and error flags into network state updates for the scope. The launch does not
 * block, so combine starts collecting at once and re-maps on every change of any of its four
 * inputs.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.base.backend.websocket.ChatWebSocketConnectionImpl
import at.syrodor.chat.base.backend.websocket.core.WebSocketClientKtorImpl
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.CombinedInterface
import unnamed.ConversationFlowLambda
import unnamed.ScopeCollector

internal class NetworkStateCollector(
    private val owner: ObserveConversationStateUseCase,
) {
    suspend operator fun invoke(scope: CombinedInterface) {
        // Launched so that connecting runs at the same time as the collection below, instead of
        // suspending before it.
        scope.launch {
            NetworkStateConnectCollector(owner).invoke(this)
        }

        // Both casts must hold: uploadHelper must be a ChatWebSocketConnectionImpl and its client
        // a WebSocketClientKtorImpl, or ClassCastException is thrown.
        combine(
            ((owner.uploadHelper as ChatWebSocketConnectionImpl).client as WebSocketClientKtorImpl).state,
            owner.networkMonitor.hasNetwork,
            owner.isRefreshing,
            owner.hasError,
        ) { socketState, hasNetwork, isRefreshing, hasError ->
            NetworkStateMapper().invoke(socketState, hasNetwork, isRefreshing, hasError)
        }
            .distinctUntilChanged(ConversationFlowLambda(23))
            .let { NetworkStateFlow(it) }
            .collect(ScopeCollector(scope, 2))
    }
}
