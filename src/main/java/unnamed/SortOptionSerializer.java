/*
 * Serializer for a sort option made of three required strings (id, title, url), a boolean
 * requiresUserLocation and a nullable taggingData, held as one shared instance. The descriptor's
 * element order fixes indices 0 to 4, which childSerializers, deserialize and serialize all use.
 * Decoding reads elements in any order, marks each one seen as a bit and hands the mask to
 * SortOptionDto. Encoding writes all five in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SortOptionSerializer implements GeneratedKSerializer {
    public static final SortOptionSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // instance is set before the descriptor is built, because the descriptor constructor takes
        // the serializer.
        SortOptionSerializer serializer = new SortOptionSerializer();
        instance = serializer;
        // The count 5 must match the five elements registered below.
        PluginGeneratedSerialDescriptor descr = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.resultlist.SortOptionsDto.SortOptionDto", serializer, 5);
        descr.k("id", false);
        descr.k("title", false);
        descr.k("url", false);
        descr.k("requiresUserLocation", false);
        descr.k("taggingData", false);
        descriptor = descr;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapping in getNullable lets index 4 hold null.
        KSerializer serializer = BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE);
        return new KSerializer[]{
            StringSerializer.instance,
            StringSerializer.instance,
            StringSerializer.instance,
            BooleanSerializer.instance,
            serializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descr;
        ElementDecoder elemDec;
        boolean hasNext;
        int index;
        int bits;
        boolean flag;
        String id;
        String title;
        String url;
        TaggingDataDto taggingData;
        SortOptionDto result;

        descr = (SerialDescriptor) descriptor;
        elemDec = decoder.c(descr);
        hasNext = true;
        // Bit i marks element i as read; all five give 0b11111, which is 31, and leaving out
        // taggingData gives 0b01111, which is 15.
        bits = 0;
        // Defaults used when an element is absent: false for the flag and null for the rest.
        flag = false;
        taggingData = null;
        url = null;
        title = null;
        id = null;
        while (hasNext) {
            index = elemDec.decodeElementIndex(descr);
            switch (index) {
                // -1 signals the end of the structure and stops the loop.
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    id = elemDec.decodeStringElement(descr, 0);
                    bits |= 0b00001;
                    break;
                case 1:
                    title = elemDec.decodeStringElement(descr, 1);
                    bits |= 0b00010;
                    break;
                case 2:
                    url = elemDec.decodeStringElement(descr, 2);
                    bits |= 0b00100;
                    break;
                case 3:
                    flag = elemDec.decodeBooleanElement(descr, 3);
                    bits |= 0b01000;
                    break;
                case 4:
                    // The current taggingData is passed as the previous value, so a repeated
                    // element 4 receives what was decoded before it.
                    TaggingDataDto vObj = (TaggingDataDto) elemDec.decodeNullableSerializableElement(descr, 4, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    taggingData = vObj;
                    bits |= 0b10000;
                    break;
                default:
                    // Indices outside 0 to 4 go to throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elemDec.endStructure(descr);
        result = new SortOptionDto(bits, id, title, url, flag, taggingData);
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SortOptionDto self = (SortOptionDto) value;
        self.getClass();
        SerialDescriptor descr = (SerialDescriptor) descriptor;
        ElementEncoder elemEnc = encoder.c(descr);
        elemEnc.encodeStringElement(descr, 0, self.id);
        elemEnc.encodeStringElement(descr, 1, self.title);
        elemEnc.encodeStringElement(descr, 2, self.url);
        elemEnc.encodeBooleanElement(descr, 3, self.requiresUserLocation);
        // Written even when taggingData is null, through the nullable encoding path.
        elemEnc.encodeNullableSerializableElement(descr, 4, TaggingDataDtoSerializer.INSTANCE, self.taggingData);
        elemEnc.endStructure(descr);
    }
}
