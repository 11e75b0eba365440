/*
 * Converts MultiSelectFilterOptionDto to and from a five-element structure: value, label,
 * isSelected, hitsLabel and image. The static descriptor fixes element names and indexes, and
 * childSerializers gives each index its serializer. deserialize reads elements in whatever order
 * the input supplies and records which ones arrived in a bit mask. serialize writes all five in
 * index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiSelectFilterOptionDtoSerializer implements GeneratedKSerializer {
    public static final MultiSelectFilterOptionDtoSerializer INSTANCE = new MultiSelectFilterOptionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All five elements are added with false, so none is marked optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.MultiSelectFilterOptionDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("isSelected", false);
        pluginGeneratedSerialDescriptor.addElement("hitsLabel", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches descriptor indexes 0 to 4; only hitsLabel and image are wrapped as
        // nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FilterOptionImageDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.c(descriptor2);
        boolean z3 = true;
        // Bit mask of elements read: 1 value, 2 label, 4 isSelected, 8 hitsLabel, 16 image. For
        // example, input with only value, label and isSelected gives 1|2|4 = 7, and hitsLabel and
        // image stay null.
        int i2 = 0;
        boolean z2 = false;
        String str5 = null;
        String str4 = null;
        String str3 = null;
        FilterOptionImageDto image = null;
        while (z3) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z3 = false;
            } else if (decodeElementIndex == 0) {
                str5 = beginStructure.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str4 = beginStructure.decodeStringElement(descriptor2, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                z2 = beginStructure.decodeBooleanElement(descriptor2, 2);
                i2 |= 4;
            } else if (decodeElementIndex == 3) {
                // Unlike the string elements above, this path accepts an explicit null from the
                // input.
                str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str3);
                i2 |= 8;
            } else if (decodeElementIndex == 4) {
                image = (FilterOptionImageDto) beginStructure.decodeNullableSerializableElement(descriptor2, 4, FilterOptionImageDtoSerializer.INSTANCE, image);
                i2 |= 16;
            } else {
                // An index outside 0 to 4 is reported through SerializationErrors.unknownField,
                // and the method then returns null instead of a DTO.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is passed to the DTO constructor together with every value, whether decoded or
        // still at its default.
        return new MultiSelectFilterOptionDto(i2, str5, str4, z2, str3, image);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException if anything other than a
        // MultiSelectFilterOptionDto is passed.
        MultiSelectFilterOptionDto multiSelectFilterOptionDto = (MultiSelectFilterOptionDto) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.c(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, multiSelectFilterOptionDto.value);
        beginStructure.encodeStringElement(descriptor2, 1, multiSelectFilterOptionDto.label);
        beginStructure.encodeBooleanElement(descriptor2, 2, multiSelectFilterOptionDto.isSelected);
        // Nullable elements go through encodeNullableSerializableElement, so a null hitsLabel or
        // image is written by the format's own null handling.
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, multiSelectFilterOptionDto.hitsLabel);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, FilterOptionImageDtoSerializer.INSTANCE, multiSelectFilterOptionDto.image);
        beginStructure.endStructure(descriptor2);
    }
}
