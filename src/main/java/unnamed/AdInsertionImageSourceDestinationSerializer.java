/*
 * Serializes and deserializes a destination object as a structure with one element, "arguments",
 * which the arguments serializer handles. The static block creates the singleton and the
 * descriptor together, and every method passes that descriptor to the encoder or decoder. Decoding
 * reads element indices until the decoder reports -1 and records each element it reads in a bit
 * mask. It then passes that mask and the decoded value to the destination's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionImageSourceDestinationSerializer implements GeneratedKSerializer {
    public static final AdInsertionImageSourceDestinationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionImageSourceDestinationSerializer instance = new AdInsertionImageSourceDestinationSerializer();
        INSTANCE = instance;
        // The descriptor is given this instance as its serializer and an element count of 1.
        // addElement with false marks "arguments" as required, and as the first element it gets
        // index 0.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.navigation.AdInsertionNavigationDestination.AdInsertionImageSourceDestination", instance, 1);
        descriptor1.addElement("arguments", false);
        descriptor = descriptor1;
    }

    /**
     * Child serializers are listed in element-index order, so entry 0 belongs to "arguments".
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AdInsertionImageSourceArgumentsSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdInsertionImageSourceDestinationSerializer.descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor);
        // running keeps the loop going until index -1 arrives. seenMask gets bit 0 (value 1) when
        // "arguments" is read, so a complete input ends with mask 1 and an input without it ends
        // with 0.
        int running = 1;
        int seenMask = 0;
        ImageSourceState imageSourceState = null;
        while (running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // The value decoded so far is passed as the previous value, so a repeated index 0
                // goes through the child serializer again with the earlier result.
                imageSourceState = (ImageSourceState)composite.decodeSerializableElement(descriptor, 0, AdInsertionImageSourceArgumentsSerializer.INSTANCE, (ImageSourceState)imageSourceState);
                seenMask |= 1;
            } else {
                // Any index other than -1 and 0 is an unknown field and goes to the throw helper.
                // The null return stops decoding if that helper returns.
                ThrowHelper.throwUnknownField(index);
                return (AdInsertionImageSourceDestination)null;
            }
        }
        composite.endStructure(descriptor);
        // The mask comes first so the constructor can tell whether "arguments" was present. For
        // example, mask 0 means the loop ended without reading it.
        return new AdInsertionImageSourceDestination(seenMask, imageSourceState);
    }

    public final SerialDescriptor getDescriptor() {
        return AdInsertionImageSourceDestinationSerializer.descriptor;
    }

    /**
     * Encoding writes the single element at index 0 every time, with no check for a default value.
     */
    public final void serialize(Encoder encoder, Object object) {
        AdInsertionImageSourceDestination destination = (AdInsertionImageSourceDestination)object;
        SerialDescriptor descriptor = AdInsertionImageSourceDestinationSerializer.descriptor;
        ElementEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, AdInsertionImageSourceArgumentsSerializer.INSTANCE, destination.getArguments());
        composite.endStructure(descriptor);
    }

    /**
     * The type has no type parameters, so the shared empty array is returned.
     */
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
