/*
 * Reads and writes a keyword-suggestion query parameter as a structure of two string elements,
 * name and value, both declared required. The descriptor is built once in the static block. The
 * serializer uses it to map element indices 0 and 1 to those fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KeywordSuggestionQueryParameterDtoSerializer implements GeneratedKSerializer {
    public static final KeywordSuggestionQueryParameterDtoSerializer INSTANCE = new KeywordSuggestionQueryParameterDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.keywordsuggestions.KeywordSuggestionQueryParameterDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both slots share StringSerializer.INSTANCE, in the same index order as the descriptor.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks that name was read and bit 2 marks value. The mask goes to the constructor,
        // so input with only name gives seenMask 1 and a null value.
        int seenMask = 0;
        String name = null;
        String value = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // The loop ends when decodeElementIndex returns -1; elements may arrive in any order.
            if (index != -1) {
                if (index == 0) {
                    name = input.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    value = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // An index other than -1, 0 or 1 goes to throwUnknownIndex, and null is
                    // returned without ending the structure.
                    ThrowHelper.throwUnknownIndex(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // endStructure is called before the object is built, closing the decoder's structure.
        return new KeywordSuggestionQueryParameter(seenMask, name, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeywordSuggestionQueryParameter keywordSuggestionQueryParameter = (KeywordSuggestionQueryParameter) obj;
        keywordSuggestionQueryParameter.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        // Both fields are always written, name first, matching the descriptor indices.
        output.encodeStringElement(serialDescriptor, 0, keywordSuggestionQueryParameter.name);
        output.encodeStringElement(serialDescriptor, 1, keywordSuggestionQueryParameter.value);
        output.endStructure(serialDescriptor);
    }
}
