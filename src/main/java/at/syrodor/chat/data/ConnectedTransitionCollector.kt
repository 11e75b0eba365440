package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient.State
import kotlinx.coroutines.flow.FlowCollector

// Passes a state pair on only when a known non-connected state is followed by CONNECTED.
class ConnectedTransitionCollector(
    private val downstream: FlowCollector<Pair<State?, State?>>
) : FlowCollector<Pair<State?, State?>> {
    override suspend fun emit(value: Pair<State?, State?>) {
        val current = value.first
        val previous = value.second
        // A null first state never counts as disconnected, so the initial transition into
        // CONNECTED is dropped.
        val wasDisconnected = (current != null && current != State.CONNECTED)
        val isNowConnected = (previous == State.CONNECTED)
        // Example: (DISCONNECTED, CONNECTED) passes; (null, CONNECTED) and (CONNECTED, CONNECTED)
        // do not.
        if (wasDisconnected && isNowConnected) {
            downstream.emit(value)
        }
    }
}
