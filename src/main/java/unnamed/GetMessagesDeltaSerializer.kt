/*
 * Serializes and deserializes a ConversationSyncWithDeltaRequest as a three-field structure named
 * "get_messages_delta", with name, payload and request_id fields. The descriptor sets the field
 * order, and both directions use it by index. Decoding collects the fields in any order and
 * records which ones arrived. Encoding writes them in order, and the payload goes through
 * ConversationSyncRequestDtoSerializer2.
 */
package unnamed

import java.util.UUID

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object GetMessagesDeltaSerializer : GeneratedKSerializer<ConversationSyncWithDeltaRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("get_messages_delta", this, 3).apply {
            // The second argument marks optionality: name and payload are required, and only
            // request_id may be absent.
            addElement("name", false)
            addElement("payload", false)
            addElement("request_id", true)
            pushClassAnnotation(ClassAnnotation(18))
        }

    /**
     * The order of this array must match the element indices 0, 1 and 2 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            ConversationSyncRequestDtoSerializer2,
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): ConversationSyncWithDeltaRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var loop = true
        var i = 0
        var name: String? = null
        var dto: ConversationSyncWithDeltaRequest2? = null
        var requestId: String? = null

        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> { name = composite.decodeStringElement(descriptor, 0); i = i or 1 }
                // The payload decoded so far is passed as the previous value, so formats that
                // support merging can combine a repeated payload key.
                1 -> { dto = composite.decodeSerializableElement(descriptor, 1, ConversationSyncRequestDtoSerializer2, dto); i = i or 2 }
                2 -> { requestId = composite.decodeStringElement(descriptor, 2); i = i or 4 }
                else -> ThrowHelper.throwUnknownField(index)
            }
        }
        composite.endStructure(descriptor)
        // Bits 1, 2 and 4 record which of name, payload and request_id were read. For example,
        // input without request_id gives i = 3.
        return ConversationSyncWithDeltaRequest(i, name, dto, requestId)
    }

    override fun serialize(encoder: Encoder, value: ConversationSyncWithDeltaRequest) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        val dto = value.payload
        val requestId = value.requestId
        compositeEncoder.encodeSerializableElement(descriptor, 1, ConversationSyncRequestDtoSerializer2, dto)
        if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 2)) {
            if (requestId != UUID.randomUUID().toString()) compositeEncoder.encodeStringElement(descriptor, 2, requestId)
        } else {
            compositeEncoder.encodeStringElement(descriptor, 2, requestId)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
