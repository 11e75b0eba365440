/*
 * Converts MarkConversationAsRead to and from a serial form named mark_conversation_as_read with
 * three elements: name, payload and request_id, of which only request_id is marked optional.
 * Decoding reads elements by index until the decoder reports -1, records in a bit mask which ones
 * were seen, and passes that mask to the constructor along with the values. Encoding writes the
 * elements in the same index order.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MarkConversationAsReadRequestSerializer : GeneratedKSerializer<MarkConversationAsRead> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mark_conversation_as_read", MarkConversationAsReadRequestSerializer, 3).apply {
        addElement("name", false)
        addElement("payload", false)
        addElement("request_id", true)
        l(ArrayAnnotationsFactory(18))
    }

    /**
     * This order must match the element indexes in descriptor: 0 and 2 are strings, and 1 goes
     * through PayloadSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, PayloadSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): MarkConversationAsRead {
        val desc = descriptor
        val dec = decoder.c(desc)
        // Bit 1 marks name, 2 marks payload and 4 marks request_id; for example, input with only
        // name and payload ends with bits = 3.
        var bits = 0
        var str: String? = null; var wrapper: SerializableStringWrapper? = null; var oldStr: String? = null
        loop@ while (true) {
            // Any index other than -1, 0, 1 or 2 stops decoding through
            // ThrowHelper.throwUnknownField.
            when (val index = dec.w(desc)) {
                -1 -> break@loop
                0 -> { str = dec.u(desc, 0); bits = bits or 1 }
                1 -> { wrapper = dec.i(desc, 1, PayloadSerializer, wrapper) as SerializableStringWrapper?; bits = bits or 2 }
                2 -> { oldStr = dec.u(desc, 2); bits = bits or 4 }
                else -> ThrowHelper.throwUnknownField(index)
            }
        }
        dec.a(desc)
        return MarkConversationAsRead(bits, str, wrapper, oldStr)
    }

    override fun serialize(encoder: Encoder, value: MarkConversationAsRead) {
        val desc = descriptor
        val enc = encoder.c(desc)
        enc.p(desc, 0, value.name)
        enc.q(desc, 1, PayloadSerializer, value.payload)
        // request_id is skipped only when it equals its default value
        if (enc.B(desc) || value.requestId != UUID.randomUUID().toString()) {
            enc.p(desc, 2, value.requestId)
        }
        enc.a(desc)
    }
}
