/*
 * Converts the multi-page form validate action DTO to and from kotlinx.serialization form using
 * one shared descriptor with six named elements. The static block registers the names in index
 * order, title at 0 through onSuccess at 5. childSerializers, deserialize and serialize all rely
 * on those same indexes. Elements 2, 3 and 5 take their serializers from the DTO's lazySerializers
 * array, and element 4 uses the TaggingDataDto serializer in its nullable form.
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

public final class AdInsertionValidateActionSerializer implements GeneratedKSerializer {
    /**
     * Single shared instance; it is also handed to the descriptor as its owning serializer before
     * the descriptor field is assigned.
     */
    public static final AdInsertionValidateActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionValidateActionSerializer adInsertionValidateActionSerializer = new AdInsertionValidateActionSerializer();
        INSTANCE = adInsertionValidateActionSerializer;
        // The element count of 6 must match the number of names registered below and the indexes
        // handled in deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.AdInsertionFooterItemDto.AdInsertionValidateFooterItemDto.AdInsertionMultiPageFormValidateActionDto", adInsertionValidateActionSerializer, 6);
        generatedDescriptor.k("title", false);
        generatedDescriptor.k("url", false);
        generatedDescriptor.k("httpMethod", false);
        generatedDescriptor.k("validateFieldKeys", false);
        generatedDescriptor.k("taggingData", false);
        generatedDescriptor.k("onSuccess", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is ordered by element index, so position 4 wraps the tagging serializer as
        // nullable to match how that element is decoded and encoded.
        kotlin.Lazy[] lazySerializers = AdInsertionMultiPageFormValidateActionDto.lazySerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), (KSerializer) lazySerializers[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = AdInsertionMultiPageFormValidateActionDto.lazySerializers;
        boolean running = true;
        String title = null;
        // Each decoded element sets its own bit: title 1, url 2, httpMethod 4, validateFieldKeys
        // 8, taggingData 16 and onSuccess 32. Input that holds all six gives 63, and the DTO
        // constructor receives this mask along with the values.
        int mask = 0;
        AdInsertionActionDto onSuccess = null;
        List validateFieldKeys = null;
        HttpMethodDto httpMethod = null;
        TaggingDataDto taggingData = null;
        String url = null;
        // Elements may arrive in any order; the loop keeps reading indexes until the decoder
        // reports -1 for the end of the structure.
        while (running) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    url = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current value is passed back in, so a repeated element is decoded with
                    // the earlier value available to the decoder.
                    httpMethod = (HttpMethodDto) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), httpMethod);
                    mask |= 4;
                    break;
                case 3:
                    validateFieldKeys = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), validateFieldKeys);
                    mask |= 8;
                    break;
                case 4:
                    taggingData = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    mask |= 16;
                    break;
                case 5:
                    onSuccess = (AdInsertionActionDto) elementDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), onSuccess);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is handed to ThrowHelper.throwUnknownField instead
                    // of being skipped.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure is reached only after the -1 index, and it runs before the object is built.
        elementDecoder.endStructure(serialDescriptor);
        return new AdInsertionMultiPageFormValidateActionDto(mask, title, url, httpMethod, validateFieldKeys, taggingData, onSuccess);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdInsertionMultiPageFormValidateActionDto adInsertionMultiPageFormValidateActionDto = (AdInsertionMultiPageFormValidateActionDto) value;
        // getClass() throws NullPointerException when value is null, before anything is encoded.
        adInsertionMultiPageFormValidateActionDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = AdInsertionMultiPageFormValidateActionDto.lazySerializers;
        // Every element is written in index order, with no check for defaults; taggingData is the
        // only element written through the nullable path.
        elementEncoder.encodeStringElement(serialDescriptor, 0, adInsertionMultiPageFormValidateActionDto.title);
        elementEncoder.encodeStringElement(serialDescriptor, 1, adInsertionMultiPageFormValidateActionDto.url);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), adInsertionMultiPageFormValidateActionDto.httpMethod);
        elementEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), adInsertionMultiPageFormValidateActionDto.validateFieldKeys);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDtoSerializer.INSTANCE, adInsertionMultiPageFormValidateActionDto.taggingData);
        elementEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), adInsertionMultiPageFormValidateActionDto.onSuccess);
        elementEncoder.endStructure(serialDescriptor);
    }
}
