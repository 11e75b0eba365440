package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.enums.ColorDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization serializer for MoreFilterBubbleDto over a seven-element descriptor.
 * serialize writes the elements in index order. It leaves out backgroundColor and textColor when
 * they hold their default values and the format does not ask for defaults. deserialize accepts the
 * elements in any order and records which ones arrived in a bitmask that it passes to the DTO
 * constructor. The two enum serializers come from the DTO's lazy childSerializers array at indexes
 * 5 and 6.
 */
public final class MoreFilterBubbleSerializer implements GeneratedKSerializer {
    public static final MoreFilterBubbleSerializer INSTANCE = new MoreFilterBubbleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must match the seven addElement calls, the cases 0 to 6 in
        // deserialize and the array length in childSerializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("MoreFilterBubble", INSTANCE, 7);
        // The second argument marks an element optional; only backgroundColor and textColor (5 and
        // 6) are optional.
        generatedDescriptor.addElement("filterBubbleType", false);
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("altText", false);
        generatedDescriptor.addElement("taggingData", false);
        generatedDescriptor.addElement("leadingIcon", false);
        generatedDescriptor.addElement("backgroundColor", true);
        generatedDescriptor.addElement("textColor", true);
        generatedDescriptor.l(new ArrayAnnotationsFactory(5));
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MoreFilterBubbleDto dto = (MoreFilterBubbleDto) value;
        dto.getClass();
        ElementEncoder output = encoder.c(descriptor);
        // Only indexes 5 and 6 of this lazy array are read here.
        kotlin.Lazy[] childSerializers = MoreFilterBubbleDto.childSerializers;

        // Elements 0 and 1 are written as plain non-null strings.
        output.encodeStringElement(descriptor, 0, dto.filterBubbleType);
        output.encodeStringElement(descriptor, 1, dto.label);
        // Elements 2 to 4 go through nullable serializers, so null values are written as such.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dto.altText);
        output.encodeNullableSerializableElement(descriptor, 3, TaggingDataDtoSerializer.INSTANCE, dto.taggingData);
        output.encodeNullableSerializableElement(descriptor, 4, ImageDtoSerializer.INSTANCE, dto.leadingIcon);

        // defaults are only written when the format asks for them
        BackgroundColorDtoType bg = dto.backgroundColor;
        // Example: BASIC_SURFACE_CONTAINER without a format that encodes defaults writes no
        // element 5, so a reader never sees index 5.
        if (output.shouldEncodeElementDefault(descriptor) || bg != BackgroundColorDtoType.BASIC_SURFACE_CONTAINER) {
            output.encodeSerializableElement(descriptor, 5, (SerializationStrategy) childSerializers[5].getValue(), bg);
        }
        ColorDtoType tc = dto.textColor;
        if (output.shouldEncodeElementDefault(descriptor) || tc != ColorDtoType.FOREGROUND_MAIN) {
            output.encodeSerializableElement(descriptor, 6, (SerializationStrategy) childSerializers[6].getValue(), tc);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ElementDecoder input = decoder.c(descriptor);

        kotlin.Lazy[] childSerializers = MoreFilterBubbleDto.childSerializers;
        // Each local stays null unless its element appears in the input.
        String filterBubbleType = null;
        String label = null;
        String altText = null;
        TaggingDataDto taggingData = null;
        ImageDto leadingIcon = null;
        BackgroundColorDtoType backgroundColor = null;
        ColorDtoType textColor = null;
        // Bit n is set when element n is read; reading only 0, 1 and 5 gives 1 | 2 | 32 = 35.
        int index = 0;
        boolean loop = true;

        while (loop) {
            // -1 ends the element loop.
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    filterBubbleType = input.decodeStringElement(descriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    label = input.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with its earlier value as the prior.
                    altText = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, altText);
                    index |= 4;
                    break;
                case 3:
                    taggingData = (TaggingDataDto) input.decodeNullableSerializableElement(descriptor, 3, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    index |= 8;
                    break;
                case 4:
                    leadingIcon = (ImageDto) input.decodeNullableSerializableElement(descriptor, 4, ImageDtoSerializer.INSTANCE, leadingIcon);
                    index |= 16;
                    break;
                case 5:
                    backgroundColor = (BackgroundColorDtoType) input.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) childSerializers[5].getValue(), backgroundColor);
                    index |= 32;
                    break;
                case 6:
                    textColor = (ColorDtoType) input.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), textColor);
                    index |= 64;
                    break;
                default:
                    // Any index outside -1 to 6 goes to throwUnknownField.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
            }
        }
        // Closes the structure only after the loop has seen -1.
        input.endStructure(descriptor);
        // The mask comes first in the argument list, followed by the values in descriptor order.
        return new MoreFilterBubbleDto(index, filterBubbleType, label, altText, taggingData, leadingIcon, backgroundColor, textColor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = MoreFilterBubbleDto.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;

        // The order follows the descriptor indexes 0 to 6; elements 2 to 4 are wrapped as
        // nullable.
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE),
                (KSerializer) childSerializers[5].getValue(),
                (KSerializer) childSerializers[6].getValue()
        };
    }
}
