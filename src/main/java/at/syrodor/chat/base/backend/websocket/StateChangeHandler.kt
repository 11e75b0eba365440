/*
 * Each CONNECTED state zeroes retryState.attempt, so a later failure's backoff restarts at its
 * shortest delay and its attempt limit counts anew.
 */
package at.syrodor.chat.base.backend.websocket

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient

/**
 * Resets the retry counter on CONNECTED.
 */
private class StateChangeHandler(private val connection: ChatWebSocketConnectionImpl) {
    suspend operator fun invoke(state: WebSocketClient.State) {
        if (state == WebSocketClient.State.CONNECTED) {
            connection.retryState.attempt = 0
        }
    }
}
