/*
 * Converts CategoryTreeNodeDto to and from kotlinx.serialization encoders as one structure of ten
 * elements in a fixed order. The static block builds a single shared descriptor that names each
 * element by index: 0 id, 1 value, 2 label, 3 icon, 4 textColor, 5 isIndented, 6 isSelected, 7
 * hitsLabel, 8 altText, 9 behavior. childSerializers, deserialize and serialize all depend on that
 * same index order. The serializers for elements 4 and 9 are read from the lazy array
 * CategoryTreeNodeDto.childSerializers at those same indices, so moving an element here also means
 * moving its slot there.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.dto.filter.actions.FilterViewActionBehaviorDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CategoryTreeNodeDtoSerializer implements GeneratedKSerializer {
    public static final CategoryTreeNodeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CategoryTreeNodeDtoSerializer categoryTreeNodeSerializer = new CategoryTreeNodeDtoSerializer();
        INSTANCE = categoryTreeNodeSerializer;
        // Each element is added with false as the optional flag, so the descriptor marks none of
        // the ten as optional. The count 10 given to the constructor must equal the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.CategoryTreeNodeDto", categoryTreeNodeSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        pluginGeneratedSerialDescriptor.addElement("textColor", false);
        pluginGeneratedSerialDescriptor.addElement("isIndented", false);
        pluginGeneratedSerialDescriptor.addElement("isSelected", false);
        pluginGeneratedSerialDescriptor.addElement("hitsLabel", false);
        pluginGeneratedSerialDescriptor.addElement("altText", false);
        pluginGeneratedSerialDescriptor.addElement("behavior", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = CategoryTreeNodeDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue()), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[9].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = CategoryTreeNodeDto.childSerializers;
        // The loop takes elements in whatever order the decoder reports them. It stops when
        // decodeElementIndex returns -1, which signals that no elements remain in the structure.
        boolean continueDecoding = true;
        // seenMask records which elements were read, with bit 1 << i for index i. Reading id,
        // label and isSelected gives 1 | 4 | 64 = 69. The mask goes to the CategoryTreeNodeDto
        // constructor with the values, and any field that was never read keeps the null or false
        // set here.
        int seenMask = 0;
        boolean isIndented = false;
        boolean isSelected = false;
        String id = null;
        String value = null;
        String label = null;
        ImageDto imageDto = null;
        ColorDtoType colorDto = null;
        String hitsLabel = null;
        String altText = null;
        FilterViewActionBehaviorDtoType filterActionBehaviorDto = null;
        while (continueDecoding) {
            int elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    id = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    value = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    label = elementDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The value decoded so far is passed back as the previous value, so if an
                    // index repeats, the decoder receives what was read the first time.
                    imageDto = (ImageDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ImageDtoSerializer.INSTANCE, imageDto);
                    seenMask |= 8;
                    break;
                case 4:
                    colorDto = (ColorDtoType) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), colorDto);
                    seenMask |= 16;
                    break;
                case 5:
                    isIndented = elementDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    isSelected = elementDecoder.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    hitsLabel = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, hitsLabel);
                    seenMask |= 128;
                    break;
                case 8:
                    altText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, altText);
                    seenMask |= 256;
                    break;
                case 9:
                    filterActionBehaviorDto = (FilterViewActionBehaviorDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), filterActionBehaviorDto);
                    seenMask |= 512;
                    break;
                default:
                    // An index outside 0 to 9 is handed to Failures.unknownFieldIndex. The null
                    // return only applies if that call comes back instead of throwing.
                    Failures.unknownFieldIndex(elementIndex);
                    return null;
            }
        }
        // endStructure is called after the loop and before the object is built, closing the
        // structure opened by beginStructure.
        elementDecoder.endStructure(serialDescriptor);
        return new CategoryTreeNodeDto(seenMask, id, value, label, imageDto, colorDto, isIndented, isSelected, hitsLabel, altText, filterActionBehaviorDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // getClass throws NullPointerException on a null obj before any structure is begun on the
        // encoder.
        CategoryTreeNodeDto self = (CategoryTreeNodeDto) obj;
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = CategoryTreeNodeDto.childSerializers;
        // All ten elements are written in index order 0 to 9, matching the descriptor, and
        // nullable ones are written even when null; none is skipped for holding a default value.
        output.encodeStringElement(serialDescriptor, 0, self.id);
        output.encodeStringElement(serialDescriptor, 1, self.value);
        output.encodeStringElement(serialDescriptor, 2, self.label);
        output.encodeNullableSerializableElement(serialDescriptor, 3, ImageDtoSerializer.INSTANCE, self.icon);
        output.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazySerializers[4].getValue(), self.textColor);
        output.encodeBooleanElement(serialDescriptor, 5, self.isIndented);
        output.encodeBooleanElement(serialDescriptor, 6, self.isSelected);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, self.hitsLabel);
        output.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, self.altText);
        output.encodeSerializableElement(serialDescriptor, 9, (SerializationStrategy) lazySerializers[9].getValue(), self.behavior);
        output.endStructure(serialDescriptor);
    }
}
