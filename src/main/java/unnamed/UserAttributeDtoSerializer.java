/*
 * kotlinx.serialization serializer for UserAttributeDto, which has five nullable elements: four
 * strings and one list. A single descriptor, built in the static block, fixes element names and
 * indexes 0 to 4, and childSerializers, deserialize and serialize all follow that order. Decoding
 * records which elements appeared in a bitmask passed to the DTO constructor. Encoding always
 * writes all five.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserAttributeDtoSerializer implements GeneratedKSerializer {
    /**
     * INSTANCE is created before the descriptor because the descriptor's constructor takes this
     * serializer as an argument.
     */
    public static final UserAttributeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserAttributeDtoSerializer userAttributeDtoSerializer = new UserAttributeDtoSerializer();
        INSTANCE = userAttributeDtoSerializer;
        // The final 5 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.personalization.UserAttributeDto", userAttributeDtoSerializer, 5);
        // false marks each element as non-optional in the descriptor. The call order assigns
        // indexes 0 to 4, which deserialize and serialize depend on.
        generatedDescriptor.addElement("displayName", false);
        generatedDescriptor.addElement("displayCategory", false);
        generatedDescriptor.addElement("attributeName", false);
        generatedDescriptor.addElement("parameterName", false);
        generatedDescriptor.addElement("attributeValues", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indexes, and all five entries are wrapped as nullable.
        // The list serializer for index 4 comes from UserAttributeDto's lazy table and is created
        // on first access.
        Lazy[] lazySerializers = UserAttributeDto.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are read from the returned decoder until it reports -1, and endStructure is
        // then called on that same decoder.
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = UserAttributeDto.lazySerializers;
        String displayName = null;
        String displayCategory = null;
        String attributeName = null;
        String parameterName = null;
        List attributeValues = null;
        boolean decoding = true;
        // Bit i is set when element i is decoded. For example, input with only displayName and
        // attributeValues yields 1 | 16 = 17.
        int seenMask = 0;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain in this structure.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // If a key repeats, it is decoded again with the earlier value given as the
                // previous value, and the new result replaces it.
                displayName = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, displayName);
                seenMask |= 1;
            } else if (index == 1) {
                displayCategory = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, displayCategory);
                seenMask |= 2;
            } else if (index == 2) {
                attributeName = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, attributeName);
                seenMask |= 4;
            } else if (index == 3) {
                parameterName = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, parameterName);
                seenMask |= 8;
            } else if (index == 4) {
                // The list uses the same lazily built serializer at index 4 that childSerializers
                // returns.
                attributeValues = (List) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), attributeValues);
                seenMask |= 16;
            } else {
                // Any index outside 0 to 4 is reported as an unknown field by throwing.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        // Reached only after the loop ends normally, so a throwing element skips endStructure.
        elementDecoder.endStructure(serialDescriptor);
        // The DTO constructor receives the bitmask together with the five decoded values, which
        // are null for any element that did not appear.
        return new UserAttributeDto(seenMask, displayName, displayCategory, attributeName, parameterName, attributeValues);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserAttributeDto value = (UserAttributeDto) obj;
        // Serializing a null value throws NullPointerException here before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        Lazy[] lazySerializers = UserAttributeDto.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is written, null or not, in descriptor order. How a null is represented is
        // up to the encoder's format.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.displayName);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.displayCategory);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.attributeName);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.parameterName);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazySerializers[4].getValue(), value.attributeValues);
        // Closes the structure opened on the element encoder and must follow the last element.
        elementEncoder.endStructure(serialDescriptor);
    }
}
