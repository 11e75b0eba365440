/*
 * Serializes and deserializes the ad insertion destination skeleton with kotlinx.serialization, as
 * two elements: a required string "title" and an optional "skeletonType". The static block creates
 * the shared instance first, because the descriptor is built around that instance. deserialize
 * reads elements in whatever order the decoder yields them and records each one seen in a bit mask
 * for the constructor. serialize always writes the title but leaves out a skeletonType equal to
 * DEFAULT unless the encoder asks for defaults. Both directions fetch the skeletonType serializer
 * from the lazy array that the model class holds.
 */
package unnamed;

import at.syrodor.dto.common.navigation.AdInsertionDestinationSkeletonTypeDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionDestinationSkeletonSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final AdInsertionDestinationSkeletonSerializer instance;

    static {
        AdInsertionDestinationSkeletonSerializer serializerInstance = new AdInsertionDestinationSkeletonSerializer();
        instance = serializerInstance;
        // Element order fixes the indices used everywhere below: 0 is title, and 1 is
        // skeletonType. The boolean on each element marks it as optional, so only skeletonType may
        // be absent from the input.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.common.navigation.AdInsertionDestinationSkeletonDto", serializerInstance, 2);
        descriptor2.addElement("title", false);
        descriptor2.addElement("skeletonType", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 of the model's lazy array holds the skeletonType serializer; title uses the
        // plain string serializer, so index 0 is not read here.
        kotlin.Lazy[] lazyParts = AdInsertionDestinationSkeleton.childSerializers; // array of Lazy<KSerializer>
        return new KSerializer[] {
                StringSerializer.instance,
                (KSerializer) lazyParts[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyParts = AdInsertionDestinationSkeleton.childSerializers;
        boolean running = true;
        // Bit 1 means title was read and bit 2 means skeletonType was read. For example, input
        // holding only a title ends with mask 1, type null.
        int propertyMask = 0;
        String title = null;
        AdInsertionDestinationSkeletonTypeDto type = null;
        while (running) {
            // The decoder returns -1 when the structure has no more elements, which ends the loop;
            // any index other than 0 or 1 is an unknown field.
            int elementIndex = elementDecoder.decodeElementIndex(descriptor2);
            switch (elementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    propertyMask |= 1;
                    title = elementDecoder.decodeStringElement(descriptor2, 0);
                    break;
                case 1:
                    propertyMask |= 2;
                    // The current value of type is passed in as the previous value, so a repeated
                    // skeletonType key is decoded against what was already read.
                    type = (AdInsertionDestinationSkeletonTypeDto) elementDecoder.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyParts[1].getValue(), type);
                    break;
                default:
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
            }
        }
        elementDecoder.endStructure(descriptor2);
        // The mask travels with the raw values so the constructor can tell fields that were absent
        // from fields that were present but null.
        return new AdInsertionDestinationSkeleton(propertyMask, title, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdInsertionDestinationSkeleton adInsertionDestinationSkeleton = (AdInsertionDestinationSkeleton) value;
        // Calling getClass makes a null value fail here, before any output is written.
        adInsertionDestinationSkeleton.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyParts = AdInsertionDestinationSkeleton.childSerializers;

        String title = adInsertionDestinationSkeleton.title;
        AdInsertionDestinationSkeletonTypeDto type = adInsertionDestinationSkeleton.skeletonType;

        // Title is always written, even when it is empty.
        elementEncoder.encodeStringElement(descriptor2, 0, title);
        boolean writeType = elementEncoder.shouldEncodeElementDefault(descriptor2);
        // Example: a skeleton whose type is DEFAULT, under an encoder that does not ask for
        // defaults, produces output containing only "title"; any other type is always written.
        if (!writeType && type == AdInsertionDestinationSkeletonTypeDto.DEFAULT) {
            // omit skeletonType when it's default and encoding defaults is not forced
        } else {
            SerializationStrategy typeStrategy = (SerializationStrategy) lazyParts[1].getValue();
            elementEncoder.encodeSerializableElement(descriptor2, 1, typeStrategy, type);
        }
        elementEncoder.endStructure(descriptor2);
    }
}
