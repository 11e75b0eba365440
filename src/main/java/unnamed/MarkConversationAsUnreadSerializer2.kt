/*
 * Serializes MarkConversationAsUnread with kotlinx.serialization under the serial name
 * "mark_conversation_as_unread", with the fields name, payload and request_id. Decoding accepts
 * the fields in any order, records each one seen in a bitmask, and passes the mask with the
 * possibly null values to the class constructor. Encoding always writes name and payload, and
 * writes request_id subject to the check below.
 */
package unnamed

import java.util.UUID

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object MarkConversationAsUnreadSerializer2 : GeneratedKSerializer<MarkConversationAsUnread> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("mark_conversation_as_unread", this, 3)
        serialDesc.addElement("name", false)
        serialDesc.addElement("payload", false)
        // Only request_id is declared optional, so input may leave it out, while name and payload
        // are required.
        serialDesc.addElement("request_id", true)
        serialDesc.l(SerializerFactory2(18))
        descriptor = serialDesc
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        MarkUnreadRequestSerializer,
        StringSerializer
    )

    public override fun deserialize(decoder: Decoder): MarkConversationAsUnread {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var loop = true
        // Bit 1 marks name, bit 2 payload and bit 4 request_id; input holding only name and
        // payload yields 3.
        var seenMask = 0
        var name: String? = null
        var payload: ItemListHolder? = null
        var requestId: String? = null
        while (loop) {
            val index = compositeDecoder.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> loop = false
                0 -> {
                    name = compositeDecoder.decodeStringElement(serialDesc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The earlier payload is passed in, so a repeated payload element is decoded
                    // with the previous value available.
                    payload = compositeDecoder.decodeSerializableElement(
                        serialDesc, 1, MarkUnreadRequestSerializer, payload
                    ) as ItemListHolder?
                    seenMask = seenMask or 2
                }
                2 -> {
                    requestId = compositeDecoder.decodeStringElement(serialDesc, 2)
                    seenMask = seenMask or 4
                }
                else -> ThrowHelper.throwUnknownField(index)
            }
        }
        compositeDecoder.endStructure(serialDesc)
        return MarkConversationAsUnread(seenMask, name, payload, requestId)
    }

    public override fun serialize(encoder: Encoder, value: MarkConversationAsUnread) {
        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        compositeEncoder.encodeStringElement(serialDesc, 0, value.name)
        compositeEncoder.encodeSerializableElement(serialDesc, 1, MarkUnreadRequestSerializer, value.payload)
        // When the format asks for defaults to be encoded, request_id is always written.
        val encodeDefaults = compositeEncoder.shouldEncodeDefaults(serialDesc)
        if (!encodeDefaults && value.requestId == UUID.randomUUID().toString()) {
            // skip requestId
        } else {
            compositeEncoder.encodeStringElement(serialDesc, 2, value.requestId)
        }
        compositeEncoder.endStructure(serialDesc)
    }
}
