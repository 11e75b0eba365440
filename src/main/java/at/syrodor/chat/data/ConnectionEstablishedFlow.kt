/*
 * Filters state pairs, passing on only those whose first state is non-null and not CONNECTED and
 * whose second state is CONNECTED.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionEstablishedFlow(
    private val upstream: Flow<Pair<State?, State?>>
) : Flow<Pair<State?, State?>> {
    override suspend fun collect(collector: FlowCollector<Pair<State?, State?>>) {
        upstream.collect(ConnectedTransitionCollector(collector))
    }
}
