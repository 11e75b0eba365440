/*
 * Reads and writes KeywordSearchBarDto through kotlinx.serialization with a five-element
 * descriptor: filterId and placeholder are strings, while keyword, taggingData and resetButton are
 * nullable. deserialize loops over the element indices the decoder reports, records each field it
 * sees as a bit in a mask, and passes the mask and values to the DTO's serialization constructor.
 * serialize writes all five fields in descriptor order. INSTANCE and the descriptor are built once
 * at class load.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class KeywordSearchBarDtoSerializer implements GeneratedKSerializer {
    public static final KeywordSearchBarDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        KeywordSearchBarDtoSerializer keywordSearchBarDtoSerializer = new KeywordSearchBarDtoSerializer();
        INSTANCE = keywordSearchBarDtoSerializer;
        // The count 5 must match the five names listed below, whose order fixes the indices 0 to 4
        // used by deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.search.KeywordSearchBarDto", keywordSearchBarDtoSerializer, 5);
        pluginGeneratedSerialDescriptor.k("filterId", false);
        pluginGeneratedSerialDescriptor.k("placeholder", false);
        pluginGeneratedSerialDescriptor.k("keyword", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        pluginGeneratedSerialDescriptor.k("resetButton", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        ElementDecoder elementDecoder = decoder.c(descriptor2);
        boolean z = true;
        // Mask of fields seen: 1 filterId, 2 placeholder, 4 keyword, 8 taggingData, 16
        // resetButton; e.g. only filterId and keyword read gives 5.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        TaggingDataDto taggingDataDto = null;
        SimpleActionDto simpleActionDto = null;
        while (z) {
            // -1 ends the loop, and indices may arrive in any order. An index outside 0 to 4 goes
            // to ThrowHelper.throwUnknownField, and null is returned.
            int decodeElementIndex = elementDecoder.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = elementDecoder.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = elementDecoder.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) elementDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                taggingDataDto = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(descriptor2, 3, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                simpleActionDto = (SimpleActionDto) elementDecoder.decodeNullableSerializableElement(descriptor2, 4, SimpleActionDtoSerializer.INSTANCE, simpleActionDto);
                i |= 16;
            } else {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        elementDecoder.endStructure(descriptor2);
        // Fields never read stay null. The mask tells the constructor which fields were present,
        // and any check on missing required fields is left to it.
        return new KeywordSearchBarDto(i, str, str2, str3, taggingDataDto, simpleActionDto, (SerializationConstructorMarker) null);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the descriptor indices, and the last three are nullable wrappers, matching
        // the nullable reads and writes.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SimpleActionDtoSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        KeywordSearchBarDto value = (KeywordSearchBarDto) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder c2 = encoder.c(descriptor2);
        
        // Every field is written in index order, nulls included; none is skipped for holding a
        // default.
        c2.encodeStringElement(descriptor2, 0, value.filterId);
        c2.encodeStringElement(descriptor2, 1, value.placeholder);
        c2.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.keyword);
        c2.encodeNullableSerializableElement(descriptor2, 3, TaggingDataDtoSerializer.INSTANCE, value.taggingData);
        c2.encodeNullableSerializableElement(descriptor2, 4, SimpleActionDtoSerializer.INSTANCE, value.resetButton);
        c2.endStructure(descriptor2);
    }
}
