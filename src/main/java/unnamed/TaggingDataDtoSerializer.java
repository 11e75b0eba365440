/*
 * kotlinx.serialization serializer for TaggingDataDto: one nullable welredor object and seven
 * nullable lists (piano, pulse, adjust, braze, segment, brazeCustomEvents, brazeUserInterests).
 * The list serializers come from TaggingDataDto.lazySerializers indexed by element position, so
 * slot 0 of that array is never read here and welredor uses WelredorTaggingDataDtoSerializer.
 * deserialize collects elements into untyped locals plus a presence bitmask and then builds the
 * DTO. serialize writes all eight elements in the same index order. The descriptor built in the
 * static block is shared by every method.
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

public final class TaggingDataDtoSerializer implements GeneratedKSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * below hands it to the descriptor.
     */
    public static final TaggingDataDtoSerializer INSTANCE = new TaggingDataDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 8 must equal the addElement calls below. Their order fixes the indices 0 to
        // 7 that the decode switch and the encode calls rely on.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.tagging.TaggingDataDto", INSTANCE, 8);
        // The false argument marks each element as not optional.
        descriptor2.addElement("welredor", false);
        descriptor2.addElement("piano", false);
        descriptor2.addElement("pulse", false);
        descriptor2.addElement("adjust", false);
        descriptor2.addElement("braze", false);
        descriptor2.addElement("segment", false);
        descriptor2.addElement("brazeCustomEvents", false);
        descriptor2.addElement("brazeUserInterests", false);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = TaggingDataDto.lazySerializers;
        // Every entry is wrapped with getNullable so each element may be null. Entries 1 to 7 come
        // from the lazy array at the same index as their element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WelredorTaggingDataDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[7].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The lazy array is fetched once before the loop, and each serializer is created on its
        // first getValue call.
        Lazy[] lazySerializers = TaggingDataDto.lazySerializers;
        Object adjust = null;
        Object braze = null;
        Object brazeCustomEvents = null;
        Object brazeUserInterests = null;
        Object welredor = null;
        Object piano = null;
        Object pulse = null;
        Object segment = null;
        // Element n sets bit 1 << n. For example, input with only piano and segment leaves
        // bitMask0 = 2 | 32 = 34.
        int bitMask0 = 0;
        boolean elementIndex = true;

        while (elementIndex) {
            // The decoder may yield elements in any order or leave some out, and -1 ends the loop.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    elementIndex = false;
                    break;
                case 0:
                    // The earlier value is passed back in so a repeated element can be merged
                    // instead of simply replaced.
                    welredor = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, WelredorTaggingDataDtoSerializer.INSTANCE, welredor);
                    bitMask0 |= 1;
                    break;
                case 1:
                    piano = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DecodingStrategy) lazySerializers[1].getValue(), piano);
                    bitMask0 |= 2;
                    break;
                case 2:
                    pulse = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DecodingStrategy) lazySerializers[2].getValue(), pulse);
                    bitMask0 |= 4;
                    break;
                case 3:
                    adjust = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DecodingStrategy) lazySerializers[3].getValue(), adjust);
                    bitMask0 |= 8;
                    break;
                case 4:
                    braze = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DecodingStrategy) lazySerializers[4].getValue(), braze);
                    bitMask0 |= 16;
                    break;
                case 5:
                    segment = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (DecodingStrategy) lazySerializers[5].getValue(), segment);
                    bitMask0 |= 32;
                    break;
                case 6:
                    brazeCustomEvents = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (DecodingStrategy) lazySerializers[6].getValue(), brazeCustomEvents);
                    bitMask0 |= 64;
                    break;
                case 7:
                    brazeUserInterests = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, (DecodingStrategy) lazySerializers[7].getValue(), brazeUserInterests);
                    bitMask0 |= 128;
                    break;
                default:
                    // An index outside 0 to 7 is passed to ErrorUtils.unknownField, and decoding
                    // stops by returning null.
                    ErrorUtils.unknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow element order after the mask. welredor is cast to its DTO
        // type and the other seven are cast to List.
        return new TaggingDataDto(bitMask0, (WelredorTaggingDataDto) welredor, (List) piano, (List) pulse, (List) adjust, (List) braze, (List) segment, (List) brazeCustomEvents, (List) brazeUserInterests);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        TaggingDataDto taggingDataDto = (TaggingDataDto) o;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = TaggingDataDto.lazySerializers;
        // All eight elements are written on every call, each with the same serializer and index
        // used for decoding.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, WelredorTaggingDataDtoSerializer.INSTANCE, taggingDataDto.welredor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (EncodingStrategy) lazySerializers[1].getValue(), taggingDataDto.piano);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (EncodingStrategy) lazySerializers[2].getValue(), taggingDataDto.pulse);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (EncodingStrategy) lazySerializers[3].getValue(), taggingDataDto.adjust);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (EncodingStrategy) lazySerializers[4].getValue(), taggingDataDto.braze);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, (EncodingStrategy) lazySerializers[5].getValue(), taggingDataDto.segment);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, (EncodingStrategy) lazySerializers[6].getValue(), taggingDataDto.brazeCustomEvents);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, (EncodingStrategy) lazySerializers[7].getValue(), taggingDataDto.brazeUserInterests);
        // endStructure closes the structure opened by beginStructure and must come after the last
        // element.
        beginStructure.endStructure(serialDescriptor);
    }
}
