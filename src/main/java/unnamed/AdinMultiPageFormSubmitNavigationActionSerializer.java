/*
 * Converts HttpRequestInfo objects to and from kotlinx.serialization formats as a six-element
 * structure named AdinMultiPageFormSubmitNavigationAction. The static block builds the shared
 * descriptor once, and deserialize, serialize and childSerializers all refer to elements by the
 * same indexes 0 to 5 of that descriptor. The httpMethod element takes its serializer from slot 3
 * of HttpRequestInfo.childSerializers, so decoding and encoding use the same lazily resolved
 * serializer. Decoding accepts fields in whatever order the decoder reports them and records which
 * ones arrived in a bit mask that is handed to the HttpRequestInfo constructor.
 */
package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinMultiPageFormSubmitNavigationActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AdinMultiPageFormSubmitNavigationActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdinMultiPageFormSubmitNavigationActionSerializer adinMultiPageFormSubmitNavigationActionSerializer = new AdinMultiPageFormSubmitNavigationActionSerializer();
        INSTANCE = adinMultiPageFormSubmitNavigationActionSerializer;
        // The descriptor is given this serializer and an element count of 6, which must match the
        // six addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinMultiPageFormSubmitNavigationAction", adinMultiPageFormSubmitNavigationActionSerializer, 6);
        // Every element is added with optional set to false, so none is marked as having a
        // default. The order of these calls fixes the indexes used by deserialize and serialize.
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

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 of the lazy array is read with getValue, which resolves the httpMethod
        // serializer on first use.
        kotlin.Lazy[] lazySerializers = HttpRequestInfo.childSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The array follows the descriptor's element order. taggingData is the only element
        // wrapped as nullable, which matches the nullable decode and encode calls for index 4.
        return new KSerializer[]{stringSerializer, stringSerializer, AdInsertionDestinationSkeleton.Companion.serializer(), (KSerializer) lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer()), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure returns the per-structure decoder, and endStructure must be called on it
        // after the loop.
        kotlinx.serialization.encoding.CompositeDecoder elementDecoderC = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = HttpRequestInfo.childSerializers;
        boolean moreElements = true;
        String navigationActionType = null;
        HttpMethodDto httpMethodDto = null;
        AdInsertionDestinationSkeleton adInsertionDestinationSkeleton = null;
        String title = null;
        TaggingDataDto taggingDataDto = null;
        String url = null;
        // Each decoded element sets one bit of the mask, from 1 for index 0 up to 32 for index 5.
        // A payload carrying all six elements yields 63, and one that lacks only the title yields
        // 61.
        int mask = 0;
        while (moreElements) {
            int iDecodeElementIndex = elementDecoderC.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the decoder has no
                // further elements.
                case -1:
                    moreElements = false;
                    break;
                case 0:
                    mask |= 1;
                    navigationActionType = elementDecoderC.decodeStringElement(serialDescriptor, 0);
                    break;
                case 1:
                    mask |= 2;
                    title = elementDecoderC.decodeStringElement(serialDescriptor, 1);
                    break;
                case 2:
                    mask |= 4;
                    // The value read so far is passed as the previous value, so if a format
                    // reports the same index twice the decoder receives what was read before.
                    adInsertionDestinationSkeleton = elementDecoderC.decodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeleton.Companion.serializer(), adInsertionDestinationSkeleton);
                    break;
                case 3:
                    mask |= 8;
                    httpMethodDto = elementDecoderC.decodeSerializableElement(serialDescriptor, 3, (kotlinx.serialization.DeserializationStrategy) lazySerializers[3].getValue(), httpMethodDto);
                    break;
                case 4:
                    taggingDataDto = elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDto.Companion.serializer(), taggingDataDto);
                    i = mask | 16;
                    mask = i;
                    break;
                case 5:
                    url = elementDecoderC.decodeStringElement(serialDescriptor, 5);
                    i = mask | 32;
                    mask = i;
                    break;
                default:
                    // Any index outside 0 to 5 is passed to ThrowHelper.throwUnknownField, and no
                    // object is built.
                    ThrowHelper.throwUnknownField(iDecodeElementIndex);
                    return null;
            }
        }
        elementDecoderC.endStructure(serialDescriptor);
        // The mask travels with the values so the constructor can tell which elements were
        // present.
        return new HttpRequestInfo(mask, navigationActionType, title, adInsertionDestinationSkeleton, httpMethodDto, taggingDataDto, url);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HttpRequestInfo httpRequestInfo = (HttpRequestInfo) obj;
        // Calling getClass on the cast value throws NullPointerException when obj is null, before
        // anything is written.
        httpRequestInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder elementEncoderC = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = HttpRequestInfo.childSerializers;
        // Elements are written in index order 0 to 5, each with the serializer that
        // childSerializers lists at that index.
        elementEncoderC.encodeStringElement(serialDescriptor, 0, httpRequestInfo.navigationActionType);
        elementEncoderC.encodeStringElement(serialDescriptor, 1, httpRequestInfo.title);
        elementEncoderC.encodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeleton.Companion.serializer(), httpRequestInfo.destinationSkeleton);
        elementEncoderC.encodeSerializableElement(serialDescriptor, 3, (kotlinx.serialization.SerializationStrategy) lazySerializers[3].getValue(), httpRequestInfo.httpMethod);
        elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDto.Companion.serializer(), httpRequestInfo.taggingData);
        elementEncoderC.encodeStringElement(serialDescriptor, 5, httpRequestInfo.url);
        elementEncoderC.endStructure(serialDescriptor);
    }
}
