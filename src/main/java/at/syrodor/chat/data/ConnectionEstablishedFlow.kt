package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient.State
import kotlinx.coroutines.flow.y
import unnamed.Flow2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only pairs that ConnectedTransitionCollector accepts, filtering the upstream pair flow
 * to connection-established events.
 */
class ConnectionEstablishedFlow(
    private val upstream: y<Pair<State?, State?>>
) : Flow2<Pair<State?, State?>> {
    override suspend fun collect(collector: FlowCollector<Pair<State?, State?>>) {
        upstream.a(ConnectedTransitionCollector(collector))
    }
}
