/*
 * Serializes and deserializes ColorEntryDto with kotlinx.serialization under the descriptor name
 * RatingStarDto. The structure has one nullable element, color, at index 0. Its serializer is
 * taken lazily from ColorEntryDto.childSerializers. Decoding loops until the decoder reports the
 * end and records whether color arrived. Encoding always writes the color, even when it is null.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RatingStarDtoSerializer implements GeneratedKSerializer {
    public static final RatingStarDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RatingStarDtoSerializer ratingStarDtoSerializer = new RatingStarDtoSerializer();
        INSTANCE = ratingStarDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.RatingStarDto", ratingStarDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("color", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper around the lazy color serializer lets a missing or null color
        // decode without error.
        return new KSerializer[]{NullableSerializers.nullable((KSerializer) ColorEntryDto.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] lazyArr = ColorEntryDto.childSerializers;
        boolean z = true;
        int i10 = 0;
        ColorDtoType colorDtoType = null;
        while (z) {
            // A result of -1 ends the loop. Any index other than 0 goes to throwUnknownField, and
            // null is returned.
            decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // Passing the current value as the previous one means a repeated key gives the
                // decoder what was decoded before.
                colorDtoType = (ColorDtoType) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), colorDtoType);
                // With only one element, the mask is 1 if color arrived and 0 if not, so a plain
                // assignment is enough.
                i10 = 1;
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes to the constructor, so it can tell an absent color from one decoded as
        // null.
        return new ColorEntryDto(i10, colorDtoType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ColorEntryDto colorEntryDto = (ColorEntryDto) obj;
        colorEntryDto.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The same lazy serializer used for decoding encodes the color, which keeps both
        // directions symmetric.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (SerializationStrategy) ColorEntryDto.childSerializers[0].getValue(), colorEntryDto.color);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
