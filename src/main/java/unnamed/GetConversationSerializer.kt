/*
 * Hand-written kotlinx.serialization serializer for GetConversationRequestDto under the serial
 * name get_conversation, with three elements: name, payload and request_id. deserialize takes
 * elements in whatever order the decoder yields them, records each one it reads in a bit mask and
 * hands the mask with the collected values to the DTO constructor. serialize writes name and
 * payload every time and writes request_id only when its condition holds.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GetConversationSerializer : GeneratedSerializer<GetConversationRequestDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("get_conversation", this, 3).apply {
            // Added as non-optional, so name and payload must appear in the input.
            addElement("name", false)
            addElement("payload", false)
            // Added as optional, so input without request_id still decodes.
            addElement("request_id", true)
            l(DescriptorAnnotation(18))
        }

    /**
     * Order follows the element indices 0 to 2: string, payload serializer, string.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), ConversationPayloadSerializer, String.serializer())

    override fun deserialize(decoder: Decoder): GetConversationRequestDto = decoder.decodeStructure(descriptor) {
        // Loop flag that stays non-zero until the decoder returns DECODE_DONE.
        var seen1 = 1
        // Bit i is set once element i is read; input with only name and payload gives 0x3.
        var bitMask0 = 0
        var local0: String? = null
        var local1: ConversationPayload? = null
        var local2: String? = null
        while (seen1 != 0) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> seen1 = 0
                0 -> {
                    local0 = decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // Passing previousValue lets the payload serializer merge with or replace a
                    // payload already read if the element repeats.
                    local1 = decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = ConversationPayloadSerializer,
                        previousValue = local1,
                    )
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                else -> throwUnknownField(index)
            }
        }
        // The seen-fields mask lets the constructor report missing required fields and fill defaults
        GetConversationRequestDto(bitMask0, local0, local1, local2)
    }

    override fun serialize(encoder: Encoder, value: GetConversationRequestDto) = encoder.encodeStructure(descriptor) {
        // Elements are written in descriptor index order.
        encodeStringElement(descriptor, 0, value.name)
        encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = ConversationPayloadSerializer,
            value = value.payload,
        )
        if (shouldEncodeElementDefault(descriptor, 2) || value.requestId != UUID.randomUUID().toString()) {
            encodeStringElement(descriptor, 2, value.requestId)
        }
    }
}
