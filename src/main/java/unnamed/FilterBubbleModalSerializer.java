/*
 * Serializes and deserializes FilterBubbleModal with kotlinx.serialization as a structure of one
 * element, arguments, which FilterBubbleModalArgumentsSerializer handles. The descriptor is built
 * once in the static block and shared by every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterBubbleModalSerializer implements GeneratedKSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor.
     */
    public static final FilterBubbleModalSerializer INSTANCE = new FilterBubbleModalSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{FilterBubbleModalArgumentsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        FilterBubbleModalArguments arguments = null;
        while (reading) {
            // -1 marks the end of the structure (CompositeDecoder.DECODE_DONE) and index 0 is
            // arguments. Any other index is reported through ThrowHelper as an unknown field.
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The earlier value is passed in as the previous one, and bit 0 of seenFields
                // records that arguments was present. For an empty structure the loop ends at
                // once, and FilterBubbleModal is built with 0 and null.
                arguments = (FilterBubbleModalArguments) elementDecoder.decodeSerializableElement(serialDescriptor, 0, FilterBubbleModalArgumentsSerializer.INSTANCE, arguments);
                seenFields = 1;
            } else {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // endStructure closes the structure after the last element has been read and before the
        // result is built.
        elementDecoder.endStructure(serialDescriptor);
        return new FilterBubbleModal(seenFields, arguments);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FilterBubbleModal filterBubbleModal = (FilterBubbleModal) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // Writes the single element at index 0, the index that deserialize expects, and then ends
        // the structure.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, FilterBubbleModalArgumentsSerializer.INSTANCE, filterBubbleModal.arguments);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.FilterBubbleModal", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("arguments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
