/*
 * Narrows an event-payload flow to its message payloads. Each collect call subscribes to upstream
 * afresh and wraps the caller's collector in MessagePayloadCollector, which does the filtering.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventPayload
import unnamed.FlowSource
import unnamed.ReceivedSendbirdMessage

class MessagePayloadFlow(upstream: FlowSource<EventPayload>) : Flow<ReceivedSendbirdMessage> {
    val upstream: Flow<EventPayload> = upstream

    override suspend fun collect(collector: FlowCollector<ReceivedSendbirdMessage>) {
        upstream.collect(MessagePayloadCollector(collector))
    }
}
