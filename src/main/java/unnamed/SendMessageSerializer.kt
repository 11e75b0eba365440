/*
 * kotlinx.serialization serializer for SendMessage, shaped like plugin-generated code: a
 * descriptor named send_message with three elements, name, payload and an optional request_id.
 * deserialize reads the elements in whatever order the input gives and records each one it sees in
 * a bit mask. The mask goes with the values into SendMessage's constructor. serialize always
 * writes name and payload, and writes request_id only under the condition below.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SendMessageSerializer : GeneratedSerializer<SendMessage> {
    override val descriptor: SerialDescriptor = run {
        // The element count is 3, and indices 0 to 2 here must match those used in
        // childSerializers, deserialize and serialize.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("send_message", this, 3)
        pluginDescriptor.addElement("name", false)
        pluginDescriptor.addElement("payload", false)
        // true marks request_id optional, so input may leave it out.
        pluginDescriptor.addElement("request_id", true)
        pluginDescriptor.l(SerialAnnotationImpl(18))
        pluginDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // The order follows the element indices: String for name, SendMessageRequestDtoSerializer
        // for payload, String for request_id.
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            SendMessageRequestDtoSerializer,
            String.serializer(),
        )
    }

    public override fun deserialize(decoder: Decoder): SendMessage {
        var bitMask0 = 0
        var name: String? = null
        var payload: SendMessageRequestDto? = null
        var requestId: String? = null
        val input = decoder.beginStructure(descriptor)
        var input_DONE = false
        while (!input_DONE) {
            // DECODE_DONE ends the loop, and any index outside 0 to 2 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    // Bit 0 is name, bit 1 is payload and bit 2 is request_id. For example, input
                    // without request_id yields mask 0b011, which is 3.
                    bitMask0 = bitMask0.or(0b1)
                }
                1 -> {
                    // The earlier payload is passed as the previous value, so if the key repeats,
                    // the decoder can merge the two payloads or replace the first.
                    payload = input.decodeSerializableElement(descriptor, 1, SendMessageRequestDtoSerializer, payload)
                    bitMask0 = bitMask0.or(0b10)
                }
                2 -> {
                    requestId = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0.or(0b100)
                }
                DECODE_DONE -> {
                    input_DONE = true
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The seen-elements mask lets the constructor reject missing required fields and fill defaults
        return SendMessage(bitMask0, name, payload, requestId)
    }

    public override fun serialize(encoder: Encoder, `self`: SendMessage) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, `self`.name)
        output.encodeSerializableElement(descriptor, 1, SendMessageRequestDtoSerializer, `self`.payload)
        // request_id is written if the format asks for defaults, or if it differs from a new
        // random UUID string drawn right here. It is skipped only when both tests fail.
        if (output.shouldEncodeElementDefault(descriptor, 2) || `self`.requestId != UUID.randomUUID().toString()) {
            output.encodeStringElement(descriptor, 2, `self`.requestId)
        }
        output.endStructure(descriptor)
    }
}
