/*
 * Converts the multi-select filter modal destination to and from kotlinx.serialization's
 * structured form as one required element, arguments, handled by
 * MultiSelectFilterArgumentsSerializer. serialize writes that element inside one structure.
 * deserialize reads elements until the decoder signals the end, marks in a bit mask whether
 * arguments was read, and builds the destination from the mask and the value. childSerializers
 * returns the same single serializer, matching index 0 of the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiSelectFilterModalSerializer implements GeneratedKSerializer {
    public static final MultiSelectFilterModalSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor takes it as its
        // serializer.
        MultiSelectFilterModalSerializer instance = new MultiSelectFilterModalSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.MultiSelectFilterModal", (GeneratedKSerializer) instance, 1);
        // The single element at index 0 is declared as required.
        serialDescriptor.addElement("arguments", false);
        descriptor = (SerialDescriptor) serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MultiSelectFilterModalDestination destination = (MultiSelectFilterModalDestination) value;
        // A null value fails here with a NullPointerException, before anything is written.
        destination.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, MultiSelectFilterArgumentsSerializer.INSTANCE, destination.arguments);
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 is set once arguments has been read, so a complete payload yields 1 and an empty
        // one yields 0.
        int mask = 0;
        MultiSelectFilterArguments arguments = null;

        while (reading) {
            int index;
            index = input.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 once no elements remain, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    arguments = (MultiSelectFilterArguments) input.decodeSerializableElement(serialDescriptor, 0, MultiSelectFilterArgumentsSerializer.INSTANCE, arguments);
                    mask |= 1;
                } else {
                    // Any index other than 0 goes to ThrowHelper, and the null return runs only if
                    // that call returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(serialDescriptor);
        // If no element was read, arguments is still null and the mask is 0.
        return new MultiSelectFilterModalDestination(mask, arguments);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                MultiSelectFilterArgumentsSerializer.INSTANCE
        };
    }
}
