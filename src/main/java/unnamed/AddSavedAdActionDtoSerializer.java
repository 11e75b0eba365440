/*
 * Converts AddSavedAdActionDto values to and from kotlinx.serialization formats as a four-element
 * structure of three plain strings and one nullable TaggingDataDto. One shared descriptor, built
 * once at class load, fixes element indices 0 to 3. Decoding, encoding and childSerializers all
 * rely on that same order. Decoding accepts elements in any order and records which arrived in a
 * bit mask passed to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AddSavedAdActionDtoSerializer implements GeneratedKSerializer {
    public static final AddSavedAdActionDtoSerializer INSTANCE = new AddSavedAdActionDtoSerializer();
    /**
     * Assigned in the static block, which runs after INSTANCE is set, so the descriptor receives a
     * non-null serializer reference.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.search.AddSavedAdActionDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("folderName", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        // Each element's index is the order of these calls, and each is added with the optional
        // flag false; reordering them would shift every index below.
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String title = null;
        String folderName = null;
        String url = null;
        TaggingDataDto taggingData = null;
        // Bit n is set when element n is read: title 1, folderName 2, url 4, taggingData 8, so
        // input with only title and url yields 5.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the format has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                folderName = elementDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                url = elementDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                // Indices beyond 3 go to Failures.unknownField, and the method returns null
                // instead of a DTO.
                if (index != 3) {
                    Failures.unknownField(index);
                    return null;
                }
                taggingData = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, TaggingDataDtoSerializer.INSTANCE, taggingData);
                seenMask |= 8;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new AddSavedAdActionDto(seenMask, title, folderName, url, taggingData);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AddSavedAdActionDto dto = (AddSavedAdActionDto) value;
        dto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, dto.title);
        elementEncoder.encodeStringElement(serialDescriptor, 1, dto.folderName);
        elementEncoder.encodeStringElement(serialDescriptor, 2, dto.url);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, TaggingDataDtoSerializer.INSTANCE, dto.taggingData);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order; only the fourth is wrapped as nullable, matching the
        // nullable encode and decode of taggingData.
        KSerializer kSerializerNullable = BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kSerializerNullable};
    }
}
