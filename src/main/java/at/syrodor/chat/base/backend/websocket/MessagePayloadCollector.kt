/*
 * Unwraps event payloads into received messages: only Event.Message payloads with a non-null dto
 * reach downstream, and everything else is dropped.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Event
import unnamed.EventPayload
import unnamed.ReceivedSendbirdMessage

class MessagePayloadCollector(val downstream: FlowCollector<ReceivedSendbirdMessage>) : FlowCollector<EventPayload> {
    override suspend fun emit(value: EventPayload) {
        (value as? Event.Message)?.dto?.let { downstream.emit(it) }
    }
}
