/*
 * Chooses a deserializer for a JSON response object based on its "status" field.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ResponseDeserializer :
    PolymorphicSerializerBase<LabeledEnum>(LabeledEnum::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<LabeledEnum> {
        val pJsonElement = element.jsonObject
        val status = pJsonElement["status"]?.jsonPrimitive?.content
        // Each of success, ack and error picks its own deserializer; a missing or different status
        // throws, and an element that is not an object already fails at jsonObject.
        return when (status) {
            "success" -> WebSocketRequestSerializer
            "ack" -> WebSocketProtocol.serializer()
            "error" -> ErrorResponse.serializer()
            else -> throw Exception("Unknown Module: key 'type' not found or does not matches any module type")
        }
    }
}
