/*
 * Converts ContextLinkDto to and from a structured format through kotlinx.serialization. It uses
 * seven optional elements whose positions 0 to 6 tie together the descriptor, childSerializers,
 * deserialize and serialize. Decoding reads elements in any order into locals and records in a
 * bitmask which ones appeared. Encoding writes an element only when the encoder asks for defaults
 * or the value differs from its empty default.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ContextLinkDtoSerializer : GeneratedSerializer<ContextLinkDto> {
    /**
     * Every element is marked optional. The wire names differ from some property names: selected,
     * default, iconSVG and iconPNG map to isSelected, isDefault, iconSvg and iconPng.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("at.syrodor.dto.ContextLinkDto", this, 7).apply {
      addElement("id", true)
      addElement("description", true)
      addElement("uri", true)
      addElement("selected", true)
      addElement("default", true)
      addElement("iconSVG", true)
      addElement("iconPNG", true)
    }

    /**
     * The order must match the element indexes: id and description are non-null strings, and the
     * other five are nullable.
     */
    public override fun childSerializers(): Array<out KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    public override fun deserialize(decoder: Decoder): ContextLinkDto {
        val dec = decoder.beginStructure(descriptor)
        // The loop runs while flag is true. Bit n of i is set when element n is read, so input
        // holding only id and uri gives 1 or 4 = 5.
        var flag = true
        var i = 0

        // Each local stays null when its element is absent from the input.
        var id_: String? = null
        var description_: String? = null
        var uri_: String? = null
        var selected_: Boolean? = null
        var default_: Boolean? = null
        var iconSVG_: String? = null
        var iconPNG_: String? = null

        while (flag) {
            // Returns the next element's index in input order until DECODE_DONE; any index outside
            // 0 to 6 throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    id_ = dec.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    description_ = dec.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    // The current value is passed as the old value, so a key that appears twice is
                    // decoded again rather than rejected.
                    uri_ = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, uri_)
                    i = i or 4
                }
                3 -> {
                    selected_ = dec.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, selected_)
                    i = i or 8
                }
                4 -> {
                    default_ = dec.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, default_)
                    i = i or 16
                }
                5 -> {
                    iconSVG_ = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, iconSVG_)
                    i = i or 32
                }
                6 -> {
                    iconPNG_ = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, iconPNG_)
                    i = i or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must come after the loop, once DECODE_DONE has been seen.
        dec.endStructure(descriptor)
        // The presence mask goes to the constructor along with the raw values, which are possibly
        // null.
        return ContextLinkDto(i, id_, description_, uri_, selected_, default_, iconSVG_, iconPNG_)
    }

    public override fun serialize(encoder: Encoder, `value`: ContextLinkDto) {
        val enc = encoder.beginStructure(descriptor)

        // If the encoder does not encode defaults, an id equal to "" is left out entirely.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || `value`.id != "") {
            enc.encodeStringElement(descriptor, 0, `value`.id)
        }

        if (enc.shouldEncodeElementDefault(descriptor, 1) || `value`.description != "") {
            enc.encodeStringElement(descriptor, 1, `value`.description)
        }

        // Nullable elements are omitted when null, unless the encoder asks for defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || `value`.uri != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer, `value`.uri)
        }

        if (enc.shouldEncodeElementDefault(descriptor, 3) || `value`.isSelected != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, `value`.isSelected)
        }

        if (enc.shouldEncodeElementDefault(descriptor, 4) || `value`.isDefault != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, `value`.isDefault)
        }

        if (enc.shouldEncodeElementDefault(descriptor, 5) || `value`.iconSvg != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, `value`.iconSvg)
        }

        if (enc.shouldEncodeElementDefault(descriptor, 6) || `value`.iconPng != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, StringSerializer, `value`.iconPng)
        }

        enc.endStructure(descriptor)
    }
}
