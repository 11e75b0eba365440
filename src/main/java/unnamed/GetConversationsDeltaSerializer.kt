/*
 * Reads and writes the get_conversations_delta message, which has three fields: a string name, a
 * SyncWithDeltaRequest payload and a string request_id. Deserialization loops over element indices
 * until the decoder returns -1. It records each field it sees as a bit in a mask, then hands the
 * mask and the raw values to the GetConversationsDelta constructor. Serialization always writes
 * name and payload, and writes request_id according to the default check below.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GetConversationsDeltaSerializer : GeneratedSerializer<GetConversationsDelta> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("get_conversations_delta", this, 3).apply {
            addElement("name", false)
            addElement("payload", false)
            // The true flag marks request_id optional, so input may leave it out.
            addElement("request_id", true)
            l(SerialClassDescFactory(18))
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), SyncWithDeltaRequestSerializer, String.serializer())

    override fun deserialize(decoder: Decoder): GetConversationsDelta {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var name: String? = null
        var payload: SyncWithDeltaRequest? = null
        var flag = true
        // Bit mask of the decoded fields: 1 for name, 2 for payload, 4 for request_id. For
        // example, input that carries only name and payload ends with a mask of 3.
        var i = 0
        var requestId: String? = null
        while (flag) {
            val index = composite.decodeElementIndex(desc)
            if (index != -1) {
                when (index) {
                    0 -> {
                        name = composite.decodeStringElement(desc, 0)
                        i = i or 1
                    }
                    1 -> {
                        // The payload decoded so far is passed as the previous value, so a
                        // repeated payload key is decoded against it.
                        payload = composite.decodeSerializableElement(desc, 1, SyncWithDeltaRequestSerializer, payload) as SyncWithDeltaRequest
                        i = i or 2
                    }
                    2 -> {
                        requestId = composite.decodeStringElement(desc, 2)
                        i = i or 4
                    }
                    else -> {
                        // Any index outside 0 to 2 is rejected here rather than skipped.
                        throwUnknownField(index)
                    }
                }
            } else {
                flag = false
            }
        }
        composite.endStructure(desc)
        return GetConversationsDelta(i, name, payload, requestId)
    }

    override fun serialize(encoder: Encoder, value: GetConversationsDelta) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.name)
        val index = 1

        output.encodeSerializableElement(desc, index, SyncWithDeltaRequestSerializer, value.payload)
        // request_id defaults to a freshly generated UUID, so it is written unless it equals a new default
        if (output.shouldEncodeElementDefault(desc, 2) || value.requestId != UUID.randomUUID().toString()) {
            output.encodeStringElement(desc, 2, value.requestId)
        }
        output.endStructure(desc)
    }
}
