/*
 * Converts FormFieldDependencyDto to and from a three-element structure of fieldKey, matcher and
 * values through kotlinx.serialization's structure encoder and decoder. The descriptor built once
 * in the static block fixes the element order. childSerializers, deserialize and serialize all
 * rely on the same indices 0, 1 and 2, so adding or reordering an element means changing all four
 * places together.
 */
package unnamed;

import at.syrodor.dto.aza.FormFieldDependencyMatcherDto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FormFieldDependencyDtoSerializer implements GeneratedKSerializer {
    public static final FormFieldDependencyDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FormFieldDependencyDtoSerializer serializer = new FormFieldDependencyDtoSerializer();
        INSTANCE = serializer;
        // Only matcher is declared optional; fieldKey and values are marked required.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.FormFieldDependencyDto", serializer, 3);
        descriptor2.addElement("fieldKey", false);
        descriptor2.addElement("matcher", true);
        descriptor2.addElement("values", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = FormFieldDependencyDto.childSerializers;
        // Index 0 is always a plain string, while the serializers for matcher and values are
        // resolved lazily from the DTO's own array at the same positions.
        return new KSerializer[]{StringElementSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), (KSerializer) childSerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FormFieldDependencyDtoSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.c(descriptor);
        kotlin.Lazy[] childSerializers = FormFieldDependencyDto.childSerializers;
        int decoding = 1;
        // Bit mask of the elements that were present in the input.
        int seenFields = 0;
        String fieldKey = null;
        FormFieldDependencyMatcherDto matcher = null;
        List values = null;
        // Reads elements in whatever order the input gives until decodeElementIndex returns -1; an
        // index other than 0, 1 or 2 goes to throwUnknownField.
        while (decoding != 0) {
            int index = structureDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The value decoded so far is passed back in, so a repeated element is
                            // decoded with the earlier value available.
                            values = (List) structureDecoder.decodeSerializableElement(descriptor, 2, (DecodingStrategy) childSerializers[2].getValue(), values);
                            seenFields |= 4;
                            continue;
                        }
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                    matcher = (FormFieldDependencyMatcherDto) structureDecoder.decodeSerializableElement(descriptor, 1, (DecodingStrategy) childSerializers[1].getValue(), matcher);
                    seenFields |= 2;
                    continue;
                }
                fieldKey = structureDecoder.decodeStringElement(descriptor, 0);
                seenFields |= 1;
                continue;
            }
            decoding = 0;
        }
        structureDecoder.endStructure(descriptor);
        // The mask tells the DTO which fields arrived: input holding only fieldKey and values
        // gives 1 | 4 = 5, leaving matcher absent.
        return new FormFieldDependencyDto(seenFields, fieldKey, matcher, values);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FormFieldDependencyDto value = (FormFieldDependencyDto) obj;
        value.getClass();
        SerialDescriptor descriptor = FormFieldDependencyDtoSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.c(descriptor);
        kotlin.Lazy[] childSerializers = FormFieldDependencyDto.childSerializers;
        String fieldKey = value.fieldKey;
        FormFieldDependencyMatcherDto matcher = value.matcher;
        structureEncoder.encodeStringElement(descriptor, 0, fieldKey);
        // A matcher equal to ANY_OF is left out unless the encoder asks for defaults; fieldKey and
        // values are always written.
        if (structureEncoder.shouldEncodeElementDefault(descriptor) || matcher != FormFieldDependencyMatcherDto.ANY_OF) {
            structureEncoder.encodeSerializableElement(descriptor, 1, (EncodingStrategy) childSerializers[1].getValue(), matcher);
        }
        structureEncoder.encodeSerializableElement(descriptor, 2, (EncodingStrategy) childSerializers[2].getValue(), value.values);
        structureEncoder.endStructure(descriptor);
    }
}
