/*
 * Reads and writes a navigation action DTO with kotlinx.serialization as a five-element structure:
 * navigation type, title, destination skeleton, HTTP method and URL. The static initializer builds
 * a single INSTANCE and one descriptor, and both deserialize and serialize use that descriptor.
 * The element indices 0 to 4 must match across the descriptor, childSerializers and both methods.
 * The HTTP method's serializer is resolved lazily from slot 3 of
 * NavigationActionDto.lazySerializers.
 */
package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdinConfirmationNavigationActionSerializer implements GeneratedSerializer<NavigationActionDto> {
    public static final AdinConfirmationNavigationActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor constructor
        // takes the serializer.
        AdinConfirmationNavigationActionSerializer serializer = new AdinConfirmationNavigationActionSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("AdinConfirmationNavigationAction", serializer, 5);
        // Each element is added with optional set to false, so the descriptor marks all five as
        // required.
        generatedDescriptor.addElement("navigationActionType", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("destinationSkeleton", false);
        generatedDescriptor.addElement("httpMethod", false);
        generatedDescriptor.addElement("url", false);
        generatedDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = NavigationActionDto.lazySerializers;
        // The order must follow the element indices: two strings, the skeleton's companion
        // serializer, the lazily resolved HTTP method serializer, then a string for the URL.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, AdInsertionDestinationSkeleton.Companion.serializer(), (KSerializer) serializers[3].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final NavigationActionDto deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = AdinConfirmationNavigationActionSerializer.descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(descriptor);
        kotlin.Lazy[] serializers = NavigationActionDto.lazySerializers;
        // flags keeps the loop running until the decoder returns -1. mask gets one bit per element
        // read, from 0x01 for index 0 up to 0x10 for index 4. For example, a payload holding only
        // title and url yields 0x02 | 0x10 = 0x12.
        int flags = 1;
        int mask = 0;
        String navigationActionType = null;
        HttpMethodDto httpMethod = null;
        String url = null;
        AdInsertionDestinationSkeleton destinationSkeleton = null;
        String title = null;
        while (true) {
            if (flags != 0) {
                int index = elementDecoder.decodeElementIndex(descriptor);
                // Indices arrive in input order, not necessarily 0 to 4. A repeated index
                // overwrites the earlier value and sets the same bit again.
                switch (index) {
                    case -1:
                        flags = 0;
                        continue;
                    case 0:
                        navigationActionType = elementDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        title = elementDecoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // The value from any earlier occurrence is passed to the decoder as the
                        // previous value.
                        destinationSkeleton = elementDecoder.decodeSerializableElement(descriptor, 2, AdInsertionDestinationSkeleton.Companion.serializer(), destinationSkeleton);
                        mask |= 4;
                        continue;
                    case 3:
                        // Uses the same lazily resolved serializer that childSerializers reports
                        // for index 3.
                        httpMethod = elementDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), httpMethod);
                        mask |= 8;
                        continue;
                    case 4:
                        url = elementDecoder.decodeStringElement(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    default:
                        // An index outside 0..4 is rejected.
                        throw new UnknownFieldException(index);
                }
            } else {
                break;
            }
        }
        // Reached only after the loop ends on -1; an unknown index throws before this point.
        elementDecoder.endStructure(descriptor);
        // The mask is passed to the constructor with the values; elements that were never read
        // stay null here.
        return new NavigationActionDto(mask, navigationActionType, title, destinationSkeleton, httpMethod, url);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, NavigationActionDto dto) {
        // A null dto fails here with NullPointerException, before anything is written.
        dto.getClass();
        SerialDescriptor descriptor = AdinConfirmationNavigationActionSerializer.descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
        kotlin.Lazy[] serializers = NavigationActionDto.lazySerializers;
        // All five elements are written in index order, with no default skipping.
        elementEncoder.encodeStringElement(descriptor, 0, dto.navigationActionType);
        elementEncoder.encodeStringElement(descriptor, 1, dto.title);
        elementEncoder.encodeSerializableElement(descriptor, 2, AdInsertionDestinationSkeleton.Companion.serializer(), dto.destinationSkeleton);
        elementEncoder.encodeSerializableElement(descriptor, 3, (SerializationStrategy) serializers[3].getValue(), dto.httpMethod);
        elementEncoder.encodeStringElement(descriptor, 4, dto.url);
        elementEncoder.endStructure(descriptor);
    }
}
