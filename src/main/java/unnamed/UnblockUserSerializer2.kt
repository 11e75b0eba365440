/*
 * Serializer for UnblockUser with three elements: name, payload and request_id, of which only
 * request_id is optional. serialize writes name and payload every time and writes request_id only
 * when the condition below holds. deserialize reads elements in whatever order the decoder reports
 * them, records the ones it has seen in a bit mask, and passes that mask to the UnblockUser
 * constructor together with the decoded values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.util.UUID

object UnblockUserSerializer : GeneratedSerializer<UnblockUser> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("unblock_user", this, 3).apply {
            addElement("name", false)
            addElement("payload", false)
            // true marks request_id as optional: input may omit it, and deserialize then passes a
            // null id with bit 4 unset.
            addElement("request_id", true)
            l(SerialInfoAnnotation(18))
        }

    /**
     * The order must match the descriptor indices 0, 1 and 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            // name
            String.serializer(),

            // payload
            BlockUserRequestDtoSerializer,

            // internalId
            String.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: UnblockUser) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeStringElement(descriptor, 0, value.name)

        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = BlockUserRequestDtoSerializer,
            value = value.payload,
        )

        // request_id is written when the format asks for defaults, or when it differs from a
        // freshly generated UUID string.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.requestId != UUID.randomUUID().toString()
        ) {
            compositeEncoder.encodeStringElement(descriptor, 2, value.requestId)
        }

        // Closing the structure must come after every element has been written, or the encoder is
        // left inside the object.
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UnblockUser {
        // Fields
        var seen = 0
        var name: String? = null
        var payload: UnblockPayload? = null
        var internalId: String? = null

        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Indices arrive in input order until DECODE_DONE, and any index above 2 throws
            // UnknownFieldException; a repeated string element simply overwrites its earlier
            // value.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    // Bits 1, 2 and 4 stand for name, payload and request_id; input holding only
                    // name and payload gives seen = 3.
                    seen = seen or 1
                }

                1 -> {
                    // Passing the earlier payload as previousValue lets a repeated payload element
                    // build on it instead of starting from scratch.
                    payload = compositeDecoder.decodeSerializableElement(
                        deserializer = BlockUserRequestDtoSerializer,
                        descriptor = descriptor,
                        index = 1,
                        previousValue = payload,
                    )
                    seen = seen or 2
                }

                2 -> {
                    internalId = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, so the decoder can finish the object
        // before the result is built.
        compositeDecoder.endStructure(descriptor)

        // The seen mask lets the constructor reject missing required fields
        return UnblockUser(seen, name, payload, internalId)
    }
}
