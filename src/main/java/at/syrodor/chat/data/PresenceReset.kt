package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient

/**
 * The collector that UserPresenceManager starts: the other users' presence is only known while the
 * chat is connected, so it is reset each time the connection leaves CONNECTED (CONNECTED to
 * CONNECTED, or any change between the other states, does nothing).
 */
suspend fun resetPresenceOnDisconnect(webSocketClient: WebSocketClient, manager: UserPresenceManager) {
    var previousState: WebSocketClient.State? = null
    webSocketClient.state.collect { currentState ->
        if (previousState == WebSocketClient.State.CONNECTED && currentState != WebSocketClient.State.CONNECTED) {
            manager.resetAll()
        }
        previousState = currentState
    }
}
