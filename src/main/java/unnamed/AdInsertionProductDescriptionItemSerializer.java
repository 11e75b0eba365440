/*
 * Converts an ad-insertion product description item to and from kotlinx serialization formats
 * through one descriptor with two elements: a nullable image at index 0 and a text at index 1. The
 * static initializer creates the descriptor together with the single INSTANCE. childSerializers,
 * deserialize and serialize all address the elements by those same indices. deserialize accepts
 * elements in whatever order the decoder reports them and records each one it sees in a bit mask
 * passed to the DTO constructor. serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionProductDescriptionItemSerializer implements GeneratedKSerializer {

    public static final AdInsertionProductDescriptionItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionProductDescriptionItemSerializer adInsertionProductDescriptionItemSerializer = new AdInsertionProductDescriptionItemSerializer();
        INSTANCE = adInsertionProductDescriptionItemSerializer;
        // The element count of 2 has to equal the number of addElement calls, and both elements
        // are added with the optional flag false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.navigation.AdInsertionProductDescriptionItemDto", adInsertionProductDescriptionItemSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array is the element index, so the image serializer is wrapped as
        // nullable at 0 and the text serializer sits at 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), TextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        ImageDto imageDto = null;
        boolean decoding = true;
        int fieldMask = 0;
        String text = null;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current imageDto is passed as the previous value, so a repeated image
                // element is decoded with the earlier result available.
                imageDto = (ImageDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ImageDtoSerializer.INSTANCE, imageDto);
                fieldMask |= 1;
            } else {
                if (index != 1) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                text = elementDecoder.decodeStringElement(serialDescriptor, 1);
                // Bit 1 marks the image and bit 2 the text; input carrying both yields a mask of
                // 3, and input with only the text yields 2.
                fieldMask |= 2;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new AdInsertionProductDescriptionItemDto(fieldMask, imageDto, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionProductDescriptionItemDto adInsertionProductDescriptionItemDto = (AdInsertionProductDescriptionItemDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ImageDtoSerializer.INSTANCE, adInsertionProductDescriptionItemDto.image);
        elementEncoder.encodeStringElement(serialDescriptor, 1, adInsertionProductDescriptionItemDto.text);
        elementEncoder.endStructure(serialDescriptor);
    }
}
