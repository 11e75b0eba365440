/*
 * kotlinx.serialization serializer for an action made of a required title string and optional
 * tagging data. A single static descriptor names the two elements in index order. deserialize
 * reads elements in the order the decoder gives them, keeps a mask of those seen, and passes it
 * with the values to the DTO constructor. serialize writes the title and then the tagging data,
 * null included.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SimpleActionDtoSerializer implements GeneratedKSerializer {
    public static final SimpleActionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SimpleActionDtoSerializer simpleActionDtoSerializer = new SimpleActionDtoSerializer();
        INSTANCE = simpleActionDtoSerializer;
        // The count 2 must match the two addElement calls and the branches in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.actions.SimpleActionDto", simpleActionDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is a non-null string and index 1 nullable tagging data, in the same order as the
        // descriptor.
        KSerializer taggingDataSerializer = BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, taggingDataSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String strDecodeStringElement = null;
        // Mask bits: 1 for title, 2 for tagging data. Both present gives 3; title alone gives 1.
        int i = 0;
        boolean decoding = true;
        TaggingDataDto taggingDataDto = null;
        while (decoding) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 signals the end of the structure and stops the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                strDecodeStringElement = elementDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                // Any index other than 0 or 1 goes to throwUnknownField.
                if (decodeElementIndex != 1) {
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The prior value is passed along, so a repeated key decodes with it at hand.
                taggingDataDto = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                i |= 2;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Missing fields arrive as null, with their mask bits clear.
        return new SimpleActionDto(i, strDecodeStringElement, taggingDataDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SimpleActionDto value = (SimpleActionDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // The title is encoded as a non-null string; the tagging data may be null.
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.title);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataDtoSerializer.INSTANCE, value.taggingData);
        elementEncoder.endStructure(serialDescriptor);
    }
}
