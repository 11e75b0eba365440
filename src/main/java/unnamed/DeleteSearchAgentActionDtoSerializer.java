/*
 * Serializes DeleteSearchAgentActionDto with kotlinx.serialization as three elements: the title
 * and deleteUrl strings and a nullable taggingData. The static block builds one descriptor, and
 * its element order, 0 to 2, is shared by childSerializers, deserialize and serialize. Decoding
 * accepts the elements in any order and records each one it sees in a bitmask, which is passed to
 * the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeleteSearchAgentActionDtoSerializer implements GeneratedKSerializer {
    public static final DeleteSearchAgentActionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeleteSearchAgentActionDtoSerializer deleteSearchAgentActionDtoSerializer = new DeleteSearchAgentActionDtoSerializer();
        INSTANCE = deleteSearchAgentActionDtoSerializer;
        // The element count 3 matches the three names registered below, giving title index 0,
        // deleteUrl 1 and taggingData 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.navigation.DeleteSearchAgentActionDto", deleteSearchAgentActionDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("deleteUrl", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps the tagging serializer so index 2 may carry null, while the two string
        // elements cannot.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Bitmask of elements seen: title 1, deleteUrl 2, taggingData 4; an input with only title
        // and taggingData gives 1 | 4 = 5.
        int i = 0;
        boolean decoding = true;
        String title = null;
        TaggingDataDto taggingDataDto = null;
        String deleteUrl = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex == 2) {
                        // A null tagging value in the input is accepted and stored, and the
                        // current value is passed in as the previous one.
                        taggingDataDto = (TaggingDataDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                        i |= 4;
                    } else {
                        // Any index outside 0 to 2 goes to throwUnknownField, and null is returned
                        // rather than a DTO if that call returns.
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                } else {
                    deleteUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        // endStructure closes the composite before the DTO is built from the decoded values and
        // the bitmask.
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor arguments follow the DTO's order, which matches descriptor order: title,
        // deleteUrl, then tagging data.
        return new DeleteSearchAgentActionDto(i, title, deleteUrl, taggingDataDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeleteSearchAgentActionDto deleteSearchAgentActionDto = (DeleteSearchAgentActionDto) obj;
        // getClass throws NullPointerException on a null DTO before anything is written.
        deleteSearchAgentActionDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, deleteSearchAgentActionDto.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, deleteSearchAgentActionDto.deleteUrl);
        // taggingData is written through the nullable path, so a null field is encoded as null
        // instead of being passed to the tagging serializer.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, TaggingDataDtoSerializer.INSTANCE, deleteSearchAgentActionDto.taggingData);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
