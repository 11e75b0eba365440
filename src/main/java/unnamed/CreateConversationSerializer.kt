/*
 * Converts CreateConversationRequest to and from a three-element structure named
 * create_conversation, where name and payload are required and request_id is optional. deserialize
 * accepts elements in whatever order the decoder reports them and records each one it sees as a
 * bit in a mask. It then passes that mask, together with the possibly-null values, to the request
 * constructor. serialize writes name and payload first, then request_id under the condition stated
 * below.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the create_conversation request.
 * request_id is written only when defaults are encoded or it differs from a freshly generated UUID.
 */
@OptIn(InternalSerializationApi::class)
object CreateConversationSerializer : GeneratedSerializer<CreateConversationRequest> {
    /**
     * The order of the elements here fixes indices 0, 1 and 2, which childSerializers and every
     * decode and encode call rely on. The true flag on request_id lets input leave it out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("create_conversation", CreateConversationSerializer, 3).apply {
            addElement("name", false)
            addElement("payload", false)
            addElement("request_id", true)
            l(GeneratedAnnotation(18))
        }

    /**
     * Entries must follow the descriptor's index order: name, payload, request_id.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            CreateConversationRequestDtoSerializer,
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): CreateConversationRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit 0x01 marks name, 0x02 payload and 0x04 request_id. For example, input holding only
        // name and payload ends with a mask of 0x03.
        var seenMask = 0
        var name: String? = null
        var payload: CreateConversationRequestDto? = null
        var requestId: String? = null
        while (decoding) {
            // -1 is the decoder's done signal and ends the loop; any index above 2 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }

                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x01
                }

                1 -> {
                    payload = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        CreateConversationRequestDtoSerializer,
                        payload,
                    )
                    seenMask = seenMask or 0x02
                }

                2 -> {
                    requestId = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x04
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Any field absent from the input stays null here; the mask travels with these values so
        // that absence is passed on to the constructor.
        return CreateConversationRequest(seenMask, name, payload, requestId)
    }

    override fun serialize(encoder: Encoder, value: CreateConversationRequest) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        val requestId = value.requestId
        composite.encodeSerializableElement(descriptor, 1, CreateConversationRequestDtoSerializer, value.payload)

        // shouldEncodeElementDefault is true when the format is set to encode defaults; otherwise
        // the value is compared with a freshly generated random UUID.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || requestId != UUID.randomUUID().toString()) {
            composite.encodeStringElement(descriptor, 2, requestId)
        }
        composite.endStructure(descriptor)
    }
}
