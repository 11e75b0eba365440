/*
 * Converts AdInsertionStepDto to and from any kotlinx.serialization format as a six-element
 * structure: header, content, footer, taggingData, initialFormData and onViewAppearedAction, at
 * indexes 0 to 5. The static block builds the shared INSTANCE and the descriptor that names these
 * elements. childSerializers, deserialize and serialize all use the same index order, so a change
 * to one must be made in all of them and in the AdInsertionStepDto constructor call. Element 2
 * takes its serializer from AdInsertionStepDto.lazySerializers instead of a singleton. Elements 4
 * and 5 are nullable.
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

public final class AdInsertionStepDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer. The descriptor is built around this same object, so both are set
     * together in the static block.
     */
    public static final AdInsertionStepDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionStepDtoSerializer adInsertionStepDtoSerializer = new AdInsertionStepDtoSerializer();
        INSTANCE = adInsertionStepDtoSerializer;
        // The element count is six, and the calls below add one element for each index in order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionStepDto", adInsertionStepDtoSerializer, 6);
        // The false argument marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("header", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        // Index 2 is written under the key "footer", but it holds the list that serialize takes
        // from value.groups.
        pluginGeneratedSerialDescriptor.addElement("footer", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("initialFormData", false);
        pluginGeneratedSerialDescriptor.addElement("onViewAppearedAction", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = AdInsertionStepDto.lazySerializers;
        // The order matches the element indexes. Only elements 4 and 5 are wrapped with
        // getNullable. Index 2 resolves the lazily created serializer held in
        // AdInsertionStepDto.lazySerializers.
        return new KSerializer[]{AdInsertionHeaderDtoSerializer.INSTANCE, ContentDtoSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), TaggingDataDtoSerializer.INSTANCE, BuiltinSerializersKt.getNullable(u77.a), BuiltinSerializersKt.getNullable(AdInsertionOnViewAppearedActionDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder decodingKind = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = AdInsertionStepDto.lazySerializers;
        AdInsertionHeaderDto adInsertionHeaderDto = null;
        List list = null;
        TaggingDataDto taggingDataDto = null;
        kotlinx.serialization.json.c initialFormData = null;
        AdInsertionOnViewAppearedActionDto adInsertionOnViewAppearedActionDto = null;
        boolean decoding = true;
        // Bit mask of the elements seen, where element i sets bit 1 << i. A payload with only
        // header and taggingData yields 1 | 8 = 9.
        int presentFields = 0;
        AdInsertionStepContentDto adInsertionStepContentDto = null;
        // Reads elements in whatever order the decoder reports them, until it returns -1 as the
        // end marker. Each case passes the value read so far as the old value.
        while (decoding) {
            int decodedObject = decodingKind.decodeElementIndex(serialDesc);
            switch (decodedObject) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    adInsertionHeaderDto = (AdInsertionHeaderDto) decodingKind.decodeSerializableElement(serialDesc, 0, AdInsertionHeaderDtoSerializer.INSTANCE, adInsertionHeaderDto);
                    presentFields |= 1;
                    break;
                case 1:
                    adInsertionStepContentDto = (AdInsertionStepContentDto) decodingKind.decodeSerializableElement(serialDesc, 1, ContentDtoSerializer.INSTANCE, adInsertionStepContentDto);
                    presentFields |= 2;
                    break;
                case 2:
                    list = (List) decodingKind.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), list);
                    presentFields |= 4;
                    break;
                case 3:
                    taggingDataDto = (TaggingDataDto) decodingKind.decodeSerializableElement(serialDesc, 3, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                    presentFields |= 8;
                    break;
                case 4:
                    initialFormData = (kotlinx.serialization.json.c) decodingKind.decodeNullableSerializableElement(serialDesc, 4, u77.a, initialFormData);
                    presentFields |= 16;
                    break;
                case 5:
                    adInsertionOnViewAppearedActionDto = (AdInsertionOnViewAppearedActionDto) decodingKind.decodeNullableSerializableElement(serialDesc, 5, AdInsertionOnViewAppearedActionDtoSerializer.INSTANCE, adInsertionOnViewAppearedActionDto);
                    presentFields |= 32;
                    break;
                default:
                    ThrowHelper.throwUnknownField(decodedObject);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure, and runs only after the loop has seen -1.
        decodingKind.endStructure(serialDesc);
        // Elements never seen stay null. The mask goes along, so the constructor receives which
        // elements were present.
        return new AdInsertionStepDto(presentFields, adInsertionHeaderDto, adInsertionStepContentDto, list, taggingDataDto, initialFormData, adInsertionOnViewAppearedActionDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInsertionStepDto value = (AdInsertionStepDto) obj;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder encodingKind = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = AdInsertionStepDto.lazySerializers;
        // Writes all six elements unconditionally, in index order. Elements 4 and 5 go through
        // encodeNullableSerializableElement, so a null initialFormData or onViewAppearedAction is
        // passed to the encoder as null.
        encodingKind.encodeSerializableElement(serialDesc, 0, AdInsertionHeaderDtoSerializer.INSTANCE, value.header);
        encodingKind.encodeSerializableElement(serialDesc, 1, ContentDtoSerializer.INSTANCE, value.content);
        encodingKind.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) lazySerializers[2].getValue(), value.groups);
        encodingKind.encodeSerializableElement(serialDesc, 3, TaggingDataDtoSerializer.INSTANCE, value.taggingData);
        encodingKind.encodeNullableSerializableElement(serialDesc, 4, u77.a, value.initialFormData);
        encodingKind.encodeNullableSerializableElement(serialDesc, 5, AdInsertionOnViewAppearedActionDtoSerializer.INSTANCE, value.onViewAppearedAction);
        encodingKind.endStructure(serialDesc);
    }
}
