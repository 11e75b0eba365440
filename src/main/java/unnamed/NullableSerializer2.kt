/*
 * Extends a serializer for non-null values so it also handles null. When decoding, a not-null mark
 * chooses between decoding a value and decoding null. When encoding, it writes either the value or
 * null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NullableSerializer2(val serializer: KSerializer<Any>): KSerializer<Any?> {
    override val descriptor: SerialDescriptor = g3c(serializer.descriptor)
    /**
     * When decodeNotNullMark returns false, decodeNull consumes the null and returns it, so the
     * wrapped serializer never sees null.
     */
    override fun deserialize(decoder: Decoder): Any? = if (decoder.decodeNotNullMark()) decoder.decodeSerializableValue(
        serializer
    ) else decoder.decodeNull()

    override fun serialize(encoder: Encoder, value: Any?) {
        if (value != null) encoder.encodeSerializableValue(serializer, value)
        else encoder.encodeNull()
    }

    /**
     * Two wrappers are equal when they share a class and their wrapped serializers are equal.
     * hashCode uses only that serializer, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NullableSerializer2
        if (serializer != other.serializer) return false
        return true
    }

    override fun hashCode(): Int = serializer.hashCode()
}
