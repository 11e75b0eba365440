/*
 * Serializes the six-field AdinStepNavigationAction structure with kotlinx.serialization, reading
 * into and writing from RequestDto objects. A single descriptor, built once at class load, names
 * the elements. childSerializers, deserialize and serialize all address those elements by the same
 * indices 0 to 5, so the order in the static block binds all four. Decoding collects fields in
 * whatever order the decoder reports them and passes a bit mask of the ones seen to RequestDto's
 * constructor. Encoding always writes all six in index order.
 */
package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinStepNavigationActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Declared before the static block so that it is already set when the block passes it to the
     * descriptor; moving it below that block would hand the descriptor null.
     */
    public static final AdinStepNavigationActionSerializer INSTANCE = new AdinStepNavigationActionSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The final argument is the element count, so the addElement calls below must add exactly
        // that many names, in index order; each false marks its element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinStepNavigationAction", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("navigationActionType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("destinationSkeleton", false);
        pluginGeneratedSerialDescriptor.addElement("httpMethod", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        // Carries NavigationAction's discriminator, as every navigation action's descriptor does.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Slot 3 of RequestDto's lazy serializer array supplies the httpMethod serializer, and
        // getValue creates it on first use.
        kotlin.Lazy[] gVarArr = RequestDto.typeSerializers;
        // One serializer per element, in descriptor order; only taggingData is wrapped as
        // nullable, which matches the nullable encode and decode calls used for index 4.
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, AdInsertionDestinationSkeleton.Companion.serializer(), (KSerializer) gVarArr[3].getValue(), BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer()), kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The structure has no type parameters.
        return new KSerializer[0];
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder elementDecoderC = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] gVarArr = RequestDto.typeSerializers;
        // Stays 1 until the decoder returns -1 for the end of the structure.
        int decoding = 1;
        // Bit mask of decoded elements, where element i sets bit 1 << i: a payload with all six
        // fields yields 63, and one missing only title yields 61.
        int iDecodeElementIndex2 = 0;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        AdInsertionDestinationSkeleton adInsertionDestinationSkeletonDecodeSerializableElement = null;
        HttpMethodDto httpMethodDtoDecodeSerializableElement = null;
        TaggingDataDto taggingDataDtoDecodeNullableSerializableElement = null;
        String strDecodeStringElement3 = null;
        while (decoding != 0) {
            int index = elementDecoderC.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    strDecodeStringElement = elementDecoderC.decodeStringElement(serialDescriptor, 0);
                    iDecodeElementIndex2 |= 1;
                    break;
                case 1:
                    strDecodeStringElement2 = elementDecoderC.decodeStringElement(serialDescriptor, 1);
                    iDecodeElementIndex2 |= 2;
                    break;
                case 2:
                    // The value read so far is passed back, so a repeated element reaches the
                    // serializer together with what was already decoded.
                    adInsertionDestinationSkeletonDecodeSerializableElement = elementDecoderC.decodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeleton.Companion.serializer(), adInsertionDestinationSkeletonDecodeSerializableElement);
                    iDecodeElementIndex2 |= 4;
                    break;
                case 3:
                    httpMethodDtoDecodeSerializableElement = elementDecoderC.decodeSerializableElement(serialDescriptor, 3, (kotlinx.serialization.DeserializationStrategy) gVarArr[3].getValue(), httpMethodDtoDecodeSerializableElement);
                    iDecodeElementIndex2 |= 8;
                    break;
                case 4:
                    // Tagging data may decode to null, and fields that never appear also stay
                    // null; only the mask tells the two apart.
                    taggingDataDtoDecodeNullableSerializableElement = elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDto.Companion.serializer(), taggingDataDtoDecodeNullableSerializableElement);
                    iDecodeElementIndex2 |= 16;
                    break;
                case 5:
                    strDecodeStringElement3 = elementDecoderC.decodeStringElement(serialDescriptor, 5);
                    iDecodeElementIndex2 |= 32;
                    break;
                default:
                    // Any index other than -1 and 0 to 5 goes to ThrowHelper.throwUnknownField
                    // instead of being stored.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built.
        elementDecoderC.endStructure(serialDescriptor);
        // The values are passed in element order after the mask, and a field left null shows in
        // the mask as a missing bit.
        return new RequestDto(iDecodeElementIndex2, strDecodeStringElement, strDecodeStringElement2, adInsertionDestinationSkeletonDecodeSerializableElement, httpMethodDtoDecodeSerializableElement, taggingDataDtoDecodeNullableSerializableElement, strDecodeStringElement3);
    }

    @Override  // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        RequestDto requestDto = (RequestDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder elementEncoderC = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] gVarArr = RequestDto.typeSerializers;
        // Every element is written in index order. The non-nullable calls expect
        // navigationActionType, title, destinationSkeleton, httpMethod and url to be set, while
        // taggingData may be null.
        elementEncoderC.encodeStringElement(serialDescriptor, 0, requestDto.navigationActionType);
        elementEncoderC.encodeStringElement(serialDescriptor, 1, requestDto.title);
        elementEncoderC.encodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeleton.Companion.serializer(), requestDto.destinationSkeleton);
        elementEncoderC.encodeSerializableElement(serialDescriptor, 3, (kotlinx.serialization.SerializationStrategy) gVarArr[3].getValue(), requestDto.httpMethod);
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDto.Companion.serializer(), requestDto.taggingData);
        elementEncoderC.encodeStringElement(serialDescriptor, 5, requestDto.url);
        elementEncoderC.endStructure(serialDescriptor);
    }
}
