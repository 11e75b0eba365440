/*
 * Predicate that accepts only the CONNECTED client state, used by AwaitStateFlow to stop waiting.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient

internal class AwaitConnectedState : suspend (WebSocketClient.State) -> Boolean {
    override suspend fun invoke(state: WebSocketClient.State): Boolean {
        return state == WebSocketClient.State.CONNECTED
    }
}
