/*
 * Hand-written kotlinx.serialization serializer for Pause, mapping name and requestId to the
 * elements "name" and "request_id". deserialize reads elements in whatever order the decoder
 * yields them and records a bit for each field it sees. It then passes that mask and the possibly
 * null values to the Pause constructor. serialize always writes name and writes request_id only
 * when the condition before it holds.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.util.UUID

object PauseRequestSerializer : ap5<Pause> {
    /**
     * Serial name "pause" with two elements: "name" is required and "request_id" is marked
     * optional, so its absence is not an error when decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("pause", this, 2).apply {
        addElement("name", false)
        addElement("request_id", true)
        pushClassAnnotation(ArrayAnnotationsFactory(18))
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(nuc.a, nuc.a)
    }

    override fun deserialize(decoder: Decoder): Pause {
        var name: String? = null
        var requestId: String? = null
        // Bit 0 marks name and bit 1 marks request_id; input with only a name yields 0b01 = 1, and
        // input with both yields 0b11 = 3.
        var index = 0
        val composite = decoder.beginStructure(descriptor)

        var loop = true
        while (loop) {
            val index0 = composite.decodeElementIndex(descriptor)

            when (index0) {
                -1 -> {
                    // -1 is the decoder's end-of-structure signal, so decoding stops here rather
                    // than on a fixed field count.
                    loop = false
                }

                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    index = index or 0b1
                }

                1 -> {
                    requestId = composite.decodeStringElement(descriptor, 1)
                    index = index or 0b10
                }

                else -> {
                    // Any index beyond the two declared elements aborts decoding instead of
                    // skipping the field.
                    throw UnknownFieldException(index0)
                }
            }
        }

        composite.endStructure(descriptor)
        // The seen-fields mask lets the constructor apply defaults for missing fields.
        return Pause(index, name, requestId)
    }

    override fun serialize(encoder: Encoder, value: Pause) {
        val self = value
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, self.name)
        // request_id is written when output.B(descriptor) returns true or when the value differs
        // from a freshly generated random UUID string; it is skipped only when both tests fail.
        if (output.B(descriptor) || (self.requestId != UUID.randomUUID().toString())) {
            output.encodeStringElement(descriptor, 1, self.requestId)
        }

        output.endStructure(descriptor)
    }
}
