/*
 * Encodes and decodes SearchResultNavigationAction with kotlinx.serialization as a seven-element
 * structure: three strings, a boolean, vertical, searchType and a nullable taggingData. The static
 * block builds the singleton and its descriptor once. childSerializers, deserialize and serialize
 * all index elements 0 to 6 in the same order, and vertical and searchType are resolved through
 * the shared SearchResultNavigationAction.lazyChildSerializers array. Decoding records which
 * elements arrived in a bit mask that is handed to the constructor, and encoding may leave out
 * searchType when it holds REGULAR.
 */
package unnamed;

import at.syrodor.dto.common.navigation.SearchTypeDto;
import at.syrodor.dto.common.navigation.VerticalDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchResultNavigationActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Single shared instance, created before the descriptor because the descriptor is built with a
     * reference to it.
     */
    public static final SearchResultNavigationActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchResultNavigationActionSerializer searchResultNavigationActionSerializer = new SearchResultNavigationActionSerializer();
        INSTANCE = searchResultNavigationActionSerializer;
        // Declares seven elements; the addElement calls must keep this index order, which the
        // decode switch and the encode calls rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SearchResultNavigationAction", searchResultNavigationActionSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("navigationActionType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("searchUrl", false);
        pluginGeneratedSerialDescriptor.addElement("isJobs", false);
        pluginGeneratedSerialDescriptor.addElement("vertical", false);
        // Only searchType is marked optional, so input may leave it out; the other six elements
        // are declared required.
        pluginGeneratedSerialDescriptor.addElement("searchType", true);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        // Carries NavigationAction's discriminator, as every navigation action's descriptor does.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned serializers line up with the element indices; slots 4 and 5 come from the
        // lazy array, and slot 6 is wrapped as nullable because taggingData may be null.
        kotlin.Lazy[] lazyArr = SearchResultNavigationAction.lazyChildSerializers;
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue(), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderC = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = SearchResultNavigationAction.lazyChildSerializers;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        VerticalDto verticalDto = null;
        SearchTypeDto searchTypeDto = null;
        TaggingDataDto taggingDataDto = null;
        // Bit mask of the elements read: element n sets bit 1 << n, so input holding everything
        // except searchType yields 1+2+4+8+16+64 = 95.
        int i = 0;
        boolean zDecodeBooleanElement = false;
        boolean hasMoreElements = true;
        while (hasMoreElements) {
            int iDecodeElementIndex = compositeDecoderC.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1:
                    hasMoreElements = false;
                    break;
                case 0:
                    strDecodeStringElement = compositeDecoderC.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    strDecodeStringElement2 = compositeDecoderC.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    strDecodeStringElement3 = compositeDecoderC.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    zDecodeBooleanElement = compositeDecoderC.decodeBooleanElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    // The value decoded so far is passed as previousValue, so a repeated element
                    // is decoded with the earlier one available.
                    verticalDto = compositeDecoderC.decodeSerializableElement(descriptor2, 4, (kotlinx.serialization.DeserializationStrategy) lazyArr[4].getValue(), verticalDto);
                    i |= 16;
                    break;
                case 5:
                    searchTypeDto = compositeDecoderC.decodeSerializableElement(descriptor2, 5, (kotlinx.serialization.DeserializationStrategy) lazyArr[5].getValue(), searchTypeDto);
                    i |= 32;
                    break;
                case 6:
                    taggingDataDto = compositeDecoderC.decodeNullableSerializableElement(descriptor2, 6, TaggingDataDto.Companion.serializer(), taggingDataDto);
                    i |= 64;
                    break;
                // Any index outside 0 to 6 is handed to ThrowHelper.throwUnknownField, and
                // decoding yields null.
                default:
                    ThrowHelper.throwUnknownField(iDecodeElementIndex);
                    return null;
            }
        }
        // Ends the structure opened by beginStructure and runs only once the end signal has been
        // seen.
        compositeDecoderC.endStructure(descriptor2);
        // Elements that were never read reach the constructor as null or false, with their bits
        // clear in the mask.
        return new SearchResultNavigationAction(i, strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3, zDecodeBooleanElement, verticalDto, searchTypeDto, taggingDataDto);
    }

    /**
     * The type takes no type parameters, so no serializers are needed here.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SearchResultNavigationAction searchResultNavigationAction = (SearchResultNavigationAction) o;
        // Dereferences the argument, so a null value fails here with NullPointerException before
        // any encoding starts.
        searchResultNavigationAction.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderC = encoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = SearchResultNavigationAction.lazyChildSerializers;
        String navigationActionType = searchResultNavigationAction.navigationActionType;
        SearchTypeDto searchTypeDto = searchResultNavigationAction.searchType;
        compositeEncoderC.encodeStringElement(descriptor2, 0, navigationActionType);
        compositeEncoderC.encodeStringElement(descriptor2, 1, searchResultNavigationAction.title);
        compositeEncoderC.encodeStringElement(descriptor2, 2, searchResultNavigationAction.searchUrl);
        compositeEncoderC.encodeBooleanElement(descriptor2, 3, searchResultNavigationAction.isJobs);
        // Vertical is always written, through the same lazy serializer that decoding uses.
        compositeEncoderC.encodeSerializableElement(descriptor2, 4, (kotlinx.serialization.SerializationStrategy) lazyArr[4].getValue(), searchResultNavigationAction.vertical);
        // the default search type is only written when defaults are encoded
        if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 5) || searchTypeDto != SearchTypeDto.REGULAR) {
            compositeEncoderC.encodeSerializableElement(descriptor2, 5, (kotlinx.serialization.SerializationStrategy) lazyArr[5].getValue(), searchTypeDto);
        }
        // Written even when null, using the nullable-aware encoding for taggingData.
        compositeEncoderC.encodeNullableSerializableElement(descriptor2, 6, TaggingDataDto.Companion.serializer(), searchResultNavigationAction.taggingData);
        compositeEncoderC.endStructure(descriptor2);
    }
}
