/*
 * Converts NetworkRequestDto values to and from the kotlinx.serialization structure named
 * AdinEnterMultiPageFormNavigationAction. One descriptor is built in the static initializer, and
 * childSerializers, deserialize and serialize all use its six element indices. Index 3 uses a
 * lazily created serializer from NetworkRequestDto.serializers, and index 4 is the only nullable
 * element. Decoding accepts elements in whatever order the decoder reports them and records each
 * index it sees as a bit, while encoding writes all six in index order.
 */
package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AdinEnterMultiPageFormNavigationAction (NetworkRequestDto) with six elements in fixed order.
 */
public final class AdinEnterMultiPageFormNavigationActionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor is built with it as its serializer.
     */
    public static final AdinEnterMultiPageFormNavigationActionSerializer INSTANCE = new AdinEnterMultiPageFormNavigationActionSerializer();
    private static final SerialDescriptor $cachedDescriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinEnterMultiPageFormNavigationAction", INSTANCE, 6);
        // Each element is registered as not optional, and the index each name gets here must match
        // the case numbers in deserialize and the element indices in serialize.
        pluginGeneratedSerialDescriptor.addElement("navigationActionType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("destinationSkeleton", false);
        pluginGeneratedSerialDescriptor.addElement("httpMethod", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        // Attaches the class-level discriminator annotation (navigationActionType).
        pluginGeneratedSerialDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        $cachedDescriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 3's serializer comes from the shared lazy array on NetworkRequestDto; getValue
        // creates it on first use, and deserialize and serialize read the same slot.
        Lazy[] serializers = NetworkRequestDto.serializers;
        // Array positions must line up with element indices: 0, 1 and 5 are plain strings, 2 is
        // the skeleton, 3 the HTTP method and 4 nullable tagging data.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, AdInsertionDestinationSkeleton.Companion.serializer(), (KSerializer) serializers[3].getValue(), BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer()), StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The structure has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = $cachedDescriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = NetworkRequestDto.serializers;
        boolean decoding = true;
        // Bit n is set when element n has been decoded; for example, reading only title and url
        // gives 2 | 32 = 34.
        int mask = 0;
        String navigationActionType = null;
        String title = null;
        AdInsertionDestinationSkeleton destinationSkeleton = null;
        HttpMethodDto httpMethod = null;
        TaggingDataDto taggingData = null;
        String url = null;
        while (decoding) {
            // Returns -1 when no elements remain; otherwise it returns the index of the next
            // element in the order the input holds them.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    navigationActionType = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    title = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    destinationSkeleton = input.decodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeleton.Companion.serializer(), destinationSkeleton);
                    mask |= 4;
                    continue;
                case 3:
                    httpMethod = input.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), httpMethod);
                    mask |= 8;
                    continue;
                case 4:
                    // Tagging data may decode as null, and its bit is still set when the element
                    // is present with a null value.
                    taggingData = input.decodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDto.Companion.serializer(), taggingData);
                    mask |= 16;
                    continue;
                case 5:
                    url = input.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                default:
                    // Any index other than -1 to 5 goes to ThrowHelper.throwUnknownField; the
                    // return after it is reached only if that call returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // The structure is ended after the loop and before the object is built, so the decoder
        // finishes reading first.
        input.endStructure(serialDescriptor);
        // The mask tells the NetworkRequestDto constructor which fields were read, and any element
        // that was never seen is passed as null.
        return new NetworkRequestDto(mask, navigationActionType, title, destinationSkeleton, httpMethod, taggingData, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return $cachedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkRequestDto action = (NetworkRequestDto) obj;
        // Calling getClass on the cast value throws NullPointerException when obj is null, before
        // anything is written.
        action.getClass();
        SerialDescriptor serialDescriptor = $cachedDescriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = NetworkRequestDto.serializers;
        // Fields are written in index order 0 to 5, matching the descriptor.
        output.encodeStringElement(serialDescriptor, 0, action.navigationActionType);
        output.encodeStringElement(serialDescriptor, 1, action.title);
        output.encodeSerializableElement(serialDescriptor, 2, AdInsertionDestinationSkeleton.Companion.serializer(), action.destinationSkeleton);
        output.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) serializers[3].getValue(), action.httpMethod);
        // Element 4 goes through the nullable path, so a null tagging value is written rather than
        // rejected.
        output.encodeNullableSerializableElement(serialDescriptor, 4, TaggingDataDto.Companion.serializer(), action.taggingData);
        output.encodeStringElement(serialDescriptor, 5, action.url);
        output.endStructure(serialDescriptor);
    }
}
