/*
 * Serializes JsonPrimitive values through the JSON encoder and decoder. Decoding reads a whole
 * element and throws a JsonDecodingException for anything that is not a primitive. Encoding sends
 * JsonNull and literal primitives to their own serializers.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecodingException
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val jsonInput = decoder.asJsonDecoder()
        // The whole element is read first, so an object or array is consumed before it is
        // rejected.
        val element = jsonInput.decodeJsonElement()
        if (element !is JsonPrimitive) {
            val message = "Unexpected JSON element, expected JsonPrimitive, had ${element::class}"
            // The element's text is only attached when the configuration asks for it
            val input =
                if (jsonInput.json.configuration.includeInputInErrors) shortenInput(-1, element.toString()).toString() else null
            // Only the message and the optional input text carry details; the rest is left empty.
            throw JsonDecodingException(buildDecodingMessage(-1, message, null, null, input), message, -1, null, input, null)
        }
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        // Called only for its effect; its result is discarded.
        encoder.asJsonEncoder()
        if (value is JsonNull)
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        else
            encoder.encodeSerializableValue(LiteralJsonPrimitiveSerializer, value as LiteralJsonPrimitive)
    }
}
