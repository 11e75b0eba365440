/*
 * Serializer for SingleSelectFilterOptionState with two string elements, value and label, and one
 * nullable string, hitsLabel. Decoding collects the elements in any order, tracks which ones
 * arrived in a bitmask and passes that mask to the state's constructor. Encoding delegates the
 * field writes to the state's own write$Self$search_list_new, wrapped in the element encoder's
 * structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SingleSelectFilterOptionStateSerializer implements GeneratedKSerializer {
    public static final SingleSelectFilterOptionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SingleSelectFilterOptionStateSerializer singleSelectFilterOptionStateSerializer = new SingleSelectFilterOptionStateSerializer();
        INSTANCE = singleSelectFilterOptionStateSerializer;
        // Element indices follow the addElement order: 0 is value, 1 is label and 2 is hitsLabel.
        // The count 3 must agree with them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SingleSelectFilterOptionState", singleSelectFilterOptionStateSerializer, 3);
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("hitsLabel", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only hitsLabel is wrapped with getNullable, so it is the one element that may hold null;
        // the other two are plain strings.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        boolean running = true;
        int mask = 0;
        String label = null;
        String value = null;
        String hitsLabel = null;
        // Stops at index -1. Bits 1, 2 and 4 mark value, label and hitsLabel, so a payload with
        // value and hitsLabel but no label yields mask 5.
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    value = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The current hitsLabel is passed as the previous value, and an explicit null
                    // still sets bit 4.
                    hitsLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, hitsLabel);
                    mask |= 4;
                } else {
                    // Unknown indices go to throwUnknownField; the null return is reached only if
                    // that call returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The trailing null is passed as a fixed argument after the three fields.
        return new SingleSelectFilterOptionState(mask, value, label, hitsLabel, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SingleSelectFilterOptionState singleSelectFilterOptionState = (SingleSelectFilterOptionState) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        SingleSelectFilterOptionState.write$Self$search_list_new(singleSelectFilterOptionState, compositeEncoder, serialDescriptor);
        // endStructure must follow write$Self so that the structure is closed only after every
        // field is written.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
