/*
 * Turns a SyncByTimestampRequest into a structure named get_conversations_by_timestamp and back
 * again. The structure has three elements: a string name, a payload handled by
 * ZonedTimestampSerializer, and an optional string request_id. deserialize reads elements in any
 * order and records which ones it saw in a bit mask. serialize writes them back in index order,
 * and the request id is written only under the condition shown.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object GetConversationsByTimestampSerializer : GeneratedSerializer<SyncByTimestampRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("get_conversations_by_timestamp", this, 3).apply {
        // The false flag marks name as required; payload is required too, and only request_id is
        // optional.
        addElement("name", false)
        addElement("payload", false)
        addElement("request_id", true)
        l(ArrayAnnotationsFactory(18))
    }

    /**
     * The order of these serializers follows the element indices 0, 1 and 2.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, ZonedTimestampSerializer, StringSerializer)

    public override fun deserialize(decoder: Decoder): SyncByTimestampRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var payload: ZonedTimestamp? = null
        var requestId: String? = null
        var flag = true
        // Bits 1, 2 and 4 stand for name, payload and request_id. For example, input holding only
        // name and payload leaves the mask at 3.
        var seenMask = 0
        while (flag) {
            val index = composite.decodeElementIndex(descriptor)
            when {
                // The loop ends only on DECODE_DONE, so elements may arrive in any order, and an
                // index outside 0 to 2 throws UnknownFieldException.
                index == CompositeDecoder.DECODE_DONE -> flag = false
                index == 0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                index == 1 -> {
                    // The earlier payload is passed as the old value, which matters if the element
                    // appears more than once.
                    payload = composite.decodeSerializableElement(descriptor, 1, ZonedTimestampSerializer, payload)
                    seenMask = seenMask or 2
                }
                index == 2 -> {
                    requestId = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop to close the composite decoder.
        composite.endStructure(descriptor)
        // Fields that were never seen arrive as null, and the mask tells the constructor which of
        // them were present.
        return SyncByTimestampRequest(seenMask, name, payload, requestId)
    }

    public override fun serialize(
        encoder: Encoder,
        `value`: SyncByTimestampRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in descriptor index order.
        composite.encodeStringElement(descriptor, 0, `value`.name)
        composite.encodeSerializableElement(descriptor, 1, ZonedTimestampSerializer, `value`.payload)
        // the request id is skipped when it equals a freshly generated default
        if (composite.B(descriptor) || `value`.requestId != UUID.randomUUID().toString()) {
            composite.encodeStringElement(descriptor, 2, `value`.requestId)
        }
        composite.endStructure(descriptor)
    }
}
