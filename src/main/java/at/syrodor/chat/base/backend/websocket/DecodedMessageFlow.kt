/*
 * Turns a Flow of raw strings into EventPayload2 values: each collect subscribes to source and
 * feeds every string through a fresh MessageDecoder sharing session.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventPayload2

class DecodedMessageFlow(
    val source: Flow<String>,
    val session: ChatWebSocketConnectionImpl,
) : Flow<EventPayload2> {

    override suspend fun collect(collector: FlowCollector<EventPayload2>) {
        source.collect(
            MessageDecoder(
                collector = collector,
                session = session
            )
        )
    }
}
