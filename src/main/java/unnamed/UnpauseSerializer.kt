/*
 * Reads and writes UnPause as a structure named unpause with a required name and an optional
 * request_id, both strings. deserialize accepts the two fields in any order and records which ones
 * arrived as bits in a mask. It then passes the mask to the UnPause constructor together with the
 * values, which stay null when absent.
 */
package unnamed

import java.util.UUID

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object UnpauseSerializer : GeneratedKSerializer<UnPause> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("unpause", UnpauseSerializer, 2).apply {
        addElement("name", false)
        addElement("request_id", true)
        pushClassAnnotation(SerialAnnotationImpl(18))
    }

    /**
     * One string serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strings = StringSerializer
        return arrayOf(strings, strings)
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): UnPause {
        val body = this.descriptor
        val input = decoder.beginStructure(body)
        var reading = true
        // Bit 1 marks name as present and bit 2 marks request_id; for example, a payload with only
        // name yields mask 1.
        var mask = 0
        var name: String? = null
        var requestId: String? = null
        // The loop ends when decodeElementIndex reports -1 for the end of the structure; any index
        // other than 0 or 1 throws UnknownFieldException.
        while (reading) {
            when (val index = input.decodeElementIndex(body)) {
                0 -> {
                    name = input.decodeStringElement(body, 0)
                    mask = mask or 1
                }

                1 -> {
                    requestId = input.decodeStringElement(body, 1)
                    mask = mask or 2
                }

                -1 -> reading = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(body)
        return UnPause(mask, name, requestId)
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: UnPause) {
        val requestId = value.requestId
        val body = descriptor
        val output = encoder.beginStructure(body)
        // name is always written, as element 0.
        output.encodeStringElement(body, 0, value.name)
        if (!output.shouldEncodeElementDefault(body, 1) && requestId == UUID.randomUUID().toString()) {
            // Skip serialization.
        } else {
            output.encodeStringElement(body, 1, requestId)
        }
        output.endStructure(body)
    }
}
