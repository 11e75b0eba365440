/*
 * Reads and writes an ad-insertion "save draft" action with six elements through
 * kotlinx.serialization. The static descriptor fixes the element order. childSerializers,
 * deserialize and serialize all address elements by the same indices 0 to 5, so the order of the k
 * calls, the array positions and the switch cases must stay in step. Elements 0 and 1 are strings.
 * Serializers for elements 2, 3 and 5 come from the DTO's shared lazySerializers array, and
 * element 4 wraps TaggingDataDtoSerializer as nullable. Decoding accepts elements in any order,
 * records the ones seen in a bitmask, and passes the mask to the DTO constructor.
 */
package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionMultiPageFormSaveDraftActionDtoSerializer
        implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it already exists when the descriptor below
     * is built with it as its serializer; moving it below the block would pass null.
     */
    public static final AdInsertionMultiPageFormSaveDraftActionDtoSerializer INSTANCE =
            new AdInsertionMultiPageFormSaveDraftActionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 6 must equal the number of k calls that follow.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.aza.AdInsertionMultiPageFormSaveDraftActionDto",
                INSTANCE, 6);
        // Each call adds one element name, and its position becomes the index used by the switch
        // in deserialize and by the encode calls in serialize.
        desc.k("title", false);
        desc.k("url", false);
        desc.k("httpMethod", false);
        desc.k("validateFieldKeys", false);
        desc.k("taggingData", false);
        desc.k("onSuccess", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slots 2, 3 and 5 of the shared array are read, matching the elements whose
        // serializers come from the DTO; getValue resolves each lazy serializer on first use.
        kotlin.Lazy[] lazySerializers =
                AdInsertionMultiPageFormSaveDraftActionDto.lazySerializers;
        return new KSerializer[]{
                TextSerializer.INSTANCE,
                TextSerializer.INSTANCE,
                (KSerializer) lazySerializers[2].getValue(),
                (KSerializer) lazySerializers[3].getValue(),
                BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE),
                (KSerializer) lazySerializers[5].getValue()
        };
    }

    @Override
    public Object deserialize(
            Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        // Opens a structure decoder for this descriptor, which must be closed by endStructure
        // after the loop.
        ElementDecoder elementDecoder = decoder.c(descriptor);
        kotlin.Lazy[] lazySerializers =
                AdInsertionMultiPageFormSaveDraftActionDto.lazySerializers;
        boolean keepRunning = true;
        // Bitmask of decoded elements, where bit n is set when element n is read; for example,
        // title and url alone give 1 | 2 = 3.
        int index = 0;
        String title = null;
        String url = null;
        HttpMethodDto httpMethod = null;
        List validateFieldKeys = null;
        TaggingDataDto taggingData = null;
        AdInsertionActionDto onSuccess = null;
        while (keepRunning) {
            // -1 is the done marker that ends the loop; every other value is an element index.
            int elemIndex = elementDecoder.decodeElementIndex(descriptor);
            switch (elemIndex) {
                case -1:
                    keepRunning = false;
                    break;
                case 0:
                    title = elementDecoder.decodeStringElement(descriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    url = elementDecoder.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous value, so a repeated element
                    // reaches the serializer together with the value decoded earlier.
                    httpMethod = (HttpMethodDto) elementDecoder.decodeSerializableElement(
                            descriptor, 2,
                            (DecodingStrategy) lazySerializers[2].getValue(), httpMethod);
                    index |= 4;
                    break;
                case 3:
                    validateFieldKeys = (List) elementDecoder.decodeSerializableElement(
                            descriptor, 3,
                            (DecodingStrategy) lazySerializers[3].getValue(), validateFieldKeys);
                    index |= 8;
                    break;
                case 4:
                    taggingData = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(
                            descriptor, 4, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    index |= 16;
                    break;
                case 5:
                    onSuccess = (AdInsertionActionDto) elementDecoder.decodeSerializableElement(
                            descriptor, 5,
                            (DecodingStrategy) lazySerializers[5].getValue(), onSuccess);
                    index |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is reported through ThrowHelper; the return is
                    // reached only if that call does not throw.
                    ThrowHelper.throwUnknownField(elemIndex);
                    return null;
            }
        }
        elementDecoder.endStructure(descriptor);
        // Fields whose bit is not set in index are passed as null, and the constructor receives
        // the mask to see which ones were present.
        return new AdInsertionMultiPageFormSaveDraftActionDto(
                index, title, url, httpMethod, validateFieldKeys, taggingData, onSuccess);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder,
                          Object value) {
        // A value of another type fails the cast, and getClass throws on null before anything is
        // written.
        AdInsertionMultiPageFormSaveDraftActionDto self = (AdInsertionMultiPageFormSaveDraftActionDto) value;
        self.getClass();
        SerialDescriptor descriptor = getDescriptor();
        ElementEncoder elementEncoder = encoder.c(descriptor);
        kotlin.Lazy[] lazySerializers =
                AdInsertionMultiPageFormSaveDraftActionDto.lazySerializers;
        // All six elements are written in index order on every call, with null taggingData allowed
        // only through the nullable encoder at index 4.
        elementEncoder.encodeStringElement(descriptor, 0, self.title);
        elementEncoder.encodeStringElement(descriptor, 1, self.url);
        elementEncoder.encodeSerializableElement(descriptor, 2,
                (EncodingStrategy) lazySerializers[2].getValue(),
                self.httpMethod);
        elementEncoder.encodeSerializableElement(descriptor, 3,
                (EncodingStrategy) lazySerializers[3].getValue(),
                self.validateFieldKeys);
        elementEncoder.encodeNullableSerializableElement(descriptor, 4,
                TaggingDataDtoSerializer.INSTANCE,
                self.taggingData);
        elementEncoder.encodeSerializableElement(descriptor, 5,
                (EncodingStrategy) lazySerializers[5].getValue(),
                self.onSuccess);
        // Closes the structure opened by encoder.c at the top of this method.
        elementEncoder.endStructure(descriptor);
    }
}
