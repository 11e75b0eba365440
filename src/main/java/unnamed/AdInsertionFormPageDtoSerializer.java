/*
 * Reads and writes a four-field form page object (header, content, footer, tagging data) through
 * the kotlinx.serialization composite encoder and decoder API. One descriptor, built once in the
 * static initializer, fixes the element indices 0 to 3. deserialize, serialize and
 * childSerializers must all keep that same order. The footer serializer is taken lazily from the
 * page class's childSerializers array at index 2, and tagging data is the only element handled as
 * nullable.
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

public final class AdInsertionFormPageDtoSerializer implements SerializerWithChildren {
    public static final AdInsertionFormPageDtoSerializer INSTANCE = new AdInsertionFormPageDtoSerializer();
    /**
     * Built once in the static block below, and its element indices are the ones every decode and
     * encode call in this class relies on.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Four elements are declared, and the false argument marks none of them as optional.
        PluginGeneratedSerialDescriptor pageDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionFormPageDto", INSTANCE, 4);
        pageDescriptor.addElement("header", false);
        pageDescriptor.addElement("content", false);
        pageDescriptor.addElement("footer", false);
        pageDescriptor.addElement("taggingData", false);
        descriptor = pageDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdInsertionFormPageDtoSerializer.descriptor;
        StructureDecoder compositeDecoder = decoder.c(descriptor);
        // Index 2 of this array supplies the footer serializer, and it is resolved only when a
        // footer element is read.
        Lazy[] lazySerializers = AdInsertionFormPageDto.childSerializers;
        AdInsertionHeaderDto header = null;
        AdInsertionStepContentDto content = null;
        List list = null;
        TaggingDataDto taggingDataDto = null;
        boolean reading = true;
        // one bit per element that was present in the input
        int presentMask = 0;
        while (reading) {
            // Returns the next element index in whatever order the input supplies it, or -1 when
            // the structure has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 goes to the unknown-field handler, and
                                // if that handler returns, the method returns null instead of a
                                // page.
                                SerializationErrors.unknownField(index);
                                return null;
                            }
                            // Each decode call is given the value read so far for that element, so
                            // the serializer decides what happens when the same element appears
                            // twice.
                            taggingDataDto = (TaggingDataDto) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                            presentMask |= 8;
                        } else {
                            list = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (ValueDeserializer) lazySerializers[2].getValue(), list);
                            presentMask |= 4;
                        }
                    } else {
                        content = (AdInsertionStepContentDto) compositeDecoder.decodeSerializableElement(descriptor, 1, ContentDtoSerializer.INSTANCE, content);
                        presentMask |= 2;
                    }
                } else {
                    header = (AdInsertionHeaderDto) compositeDecoder.decodeSerializableElement(descriptor, 0, AdInsertionHeaderDtoSerializer.INSTANCE, header);
                    presentMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask goes to the constructor together with the fields. For example, input holding
        // only header and content gives 1 | 2 = 3, with footer and tagging data left null.
        return new AdInsertionFormPageDto(presentMask, header, content, list, taggingDataDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        AdInsertionFormPageDto value = (AdInsertionFormPageDto) o;
        SerialDescriptor descriptor = AdInsertionFormPageDtoSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.c(descriptor);
        Lazy[] lazySerializers = AdInsertionFormPageDto.childSerializers;
        // All four elements are written on every call, in index order.
        compositeEncoder.encodeSerializableElement(descriptor, 0, AdInsertionHeaderDtoSerializer.INSTANCE, value.header);
        compositeEncoder.encodeSerializableElement(descriptor, 1, ContentDtoSerializer.INSTANCE, value.content);
        compositeEncoder.encodeSerializableElement(descriptor, 2, (ValueSerializer) lazySerializers[2].getValue(), value.footer);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, TaggingDataDtoSerializer.INSTANCE, value.taggingData);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = AdInsertionFormPageDto.childSerializers;
        // The tagging data serializer is wrapped as nullable to match the nullable encode and
        // decode calls above.
        return new KSerializer[]{AdInsertionHeaderDtoSerializer.INSTANCE, ContentDtoSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE)};
    }
}
