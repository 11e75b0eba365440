/*
 * Serializes SegmentedMultiSelectModal as a structure with one element, arguments at index 0,
 * whose encoding is handed to SegmentedMultiSelectArgumentsSerializer. The static block creates
 * the shared INSTANCE and descriptor. deserialize reads element indexes until -1, keeps the
 * decoded arguments and sets seenFields to 1, then builds the modal from both values. serialize
 * writes the arguments element and ends the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedMultiSelectModalSerializer implements GeneratedKSerializer {
    public static final SegmentedMultiSelectModalSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SegmentedMultiSelectModalSerializer segmentedMultiSelectModalSerializer = new SegmentedMultiSelectModalSerializer();
        INSTANCE = segmentedMultiSelectModalSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.SegmentedMultiSelectModal", segmentedMultiSelectModalSerializer, 1);
        pluginGeneratedSerialDescriptor.k("arguments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single child serializer matches the single element declared in the descriptor.
        return new KSerializer[]{SegmentedMultiSelectArgumentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        int seenFields = 0;
        // Starts as null and is passed back as the previous value, so a repeated element decodes
        // against what was read before.
        SegmentedMultiSelectArguments segmentedMultiSelectArguments = null;
        while (decoding) {
            int elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; an empty structure leaves the arguments null and seenFields 0.
            if (elementIndex == -1) {
                decoding = false;
            } else {
                if (elementIndex != 0) {
                    // Any index other than 0 goes to throwUnknownField; the return null follows
                    // only if that helper returns.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
                }
                segmentedMultiSelectArguments = (SegmentedMultiSelectArguments) elementDecoder.decodeSerializableElement(serialDescriptor, 0, SegmentedMultiSelectArgumentsSerializer.INSTANCE, segmentedMultiSelectArguments);
                // The mask is assigned rather than OR-ed because 1 is the only possible bit.
                seenFields = 1;
            }
        }
        // endStructure runs only after the loop has consumed every element.
        elementDecoder.endStructure(serialDescriptor);
        return new SegmentedMultiSelectModal(seenFields, segmentedMultiSelectArguments);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value of any other type throws ClassCastException here.
        SegmentedMultiSelectModal segmentedMultiSelectModal = (SegmentedMultiSelectModal) obj;
        // getClass() throws NullPointerException for a null modal before any encoding starts.
        segmentedMultiSelectModal.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, SegmentedMultiSelectArgumentsSerializer.INSTANCE, segmentedMultiSelectModal.arguments);
        elementEncoder.endStructure(serialDescriptor);
    }
}
