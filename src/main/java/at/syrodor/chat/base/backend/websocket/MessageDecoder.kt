/*
 * Decodes each incoming text frame into an EventPayload2 and forwards exactly one payload per
 * string to the wrapped collector.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Event3
import unnamed.EventPayload2
import unnamed.LabeledEnum
import unnamed.PolymorphicBase
import unnamed.Response2
import unnamed.UnparsedJson

class MessageDecoder(
    val collector: FlowCollector<EventPayload2>,
    val session: ChatWebSocketConnectionImpl,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val json = session.lazyValue
        // Response parsing is tried first, so text that fits the LabeledEnum serializer becomes
        // Response2 and the event decode is never attempted.
        val payload = try {
            Response2(
                dto = json.value.decodeFromString(LabeledEnum.Companion.serializer(), value),
                sourceJson = value
            )
        } catch (responseError: Exception) {
            try {
                Event3(
                    dto = json.value.decodeFromString(PolymorphicBase.Companion.serializer(), value),
                    sourceJson = value
                )
            } catch (eventError: Exception) {
                // When both decodes fail, the text keeps the response error rather than
                // eventError, so later reporting sees the response failure.
                UnparsedJson(jsonText = value, parseError = responseError)
            }
        }
        collector.emit(payload)
    }
}
