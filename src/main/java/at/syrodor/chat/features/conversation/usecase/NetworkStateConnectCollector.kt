/*
 * Opens the websocket connection through the owner's uploadHelper, whose cast to
 * ChatWebSocketConnectionImpl throws if it is another type.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.base.backend.websocket.ChatWebSocketConnectionImpl
import kotlinx.coroutines.CoroutineScope

internal class NetworkStateConnectCollector(
    private val owner: ObserveConversationStateUseCase,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner.uploadHelper as ChatWebSocketConnectionImpl).establishConnection()
    }
}
