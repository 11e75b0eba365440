/*
 * kotlinx.serialization serializer for a DTO with a single required element,
 * userFilterPreferences. The descriptor is built once in the static block and shared by both
 * directions. serialize writes element 0 through the DTO's lazily resolved child serializer.
 * deserialize reads element indices until the decoder signals the end, recording which elements
 * appeared in a bitmask that it hands to the DTO constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SaveUserAttributesPreferenceRequestDtoSerializer implements GeneratedKSerializer {
    public static final SaveUserAttributesPreferenceRequestDtoSerializer INSTANCE = new SaveUserAttributesPreferenceRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    public SaveUserAttributesPreferenceRequestDtoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the lazy list serializer from the DTO's table; index 0 matches the single
        // element.
        return new KSerializer[]{(KSerializer) SaveUserAttributesPreferenceRequestDto.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        Lazy[] childSerializers = SaveUserAttributesPreferenceRequestDto.$childSerializers;
        List list = null;
        // Becomes 1 once userFilterPreferences is read and stays 0 if the input lacks it.
        int seenElements = 0;
        boolean decoding = true;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 to mark the end of the structure.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seenElements = 1 | seenElements;
                // The previously decoded list is passed in, so a repeated key is decoded with the
                // earlier value available.
                list = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (yo3) childSerializers[0].getValue(), list);
            } else {
                // Any other index is reported through unknownField; if that call returns, null
                // comes back without endStructure being called.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new SaveUserAttributesPreferenceRequestDto(seenElements, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SaveUserAttributesPreferenceRequestDto saveUserAttributesPreferenceRequestDto = (SaveUserAttributesPreferenceRequestDto) obj;
        // Throws NullPointerException for a null object before anything is written.
        saveUserAttributesPreferenceRequestDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (s3c) SaveUserAttributesPreferenceRequestDto.$childSerializers[0].getValue(), saveUserAttributesPreferenceRequestDto.userFilterPreferences);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.personalization.SaveUserAttributesPreferenceRequestDto", INSTANCE, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("userFilterPreferences", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
