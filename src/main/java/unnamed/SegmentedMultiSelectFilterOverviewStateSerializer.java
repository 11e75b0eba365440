/*
 * kotlinx.serialization serializer for a segmented multi-select filter overview state. The state
 * is made of a non-null title, a nullable selected-options label and a nullable reset button. The
 * descriptor fixes element indices 0 to 2, and childSerializers lists the matching serializers in
 * that order. Decoding loops over whatever indices the decoder reports, tracking the elements seen
 * in a bit mask that goes to the state constructor. Encoding hands element writing to the state
 * class's own write$Self$search_list_new.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedMultiSelectFilterOverviewStateSerializer implements GeneratedKSerializer {
    public static final SegmentedMultiSelectFilterOverviewStateSerializer INSTANCE = new SegmentedMultiSelectFilterOverviewStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SegmentedMultiSelectFilterOverviewState", INSTANCE, 3);
        // None of the three elements is marked optional.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("selectedOptionsLabel", false);
        pluginGeneratedSerialDescriptor.addElement("resetButton", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The label reuses the plain string serializer wrapped as nullable, while the title uses
        // it unwrapped.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ResetButtonSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(desc);
        // Elements the decoder never reports stay null here, and their mask bits stay clear.
        String title = null;
        String selectedOptionsLabel = null;
        SimpleActionState simpleActionState = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = structure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                title = structure.decodeStringElement(desc, 0);
                // Mask bits are 1 for the title, 2 for the label and 4 for the reset button; a
                // payload with only the title and label gives mask 3.
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                selectedOptionsLabel = (String) structure.decodeNullableSerializableElement(desc, 1, StringValueSerializer.INSTANCE, selectedOptionsLabel);
                mask |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Any index other than 0 to 2 goes to unknownIndex, and decoding returns null
                    // without calling endStructure.
                    Failures.unknownIndex(decodeElementIndex);
                    return null;
                }
                simpleActionState = (SimpleActionState) structure.decodeNullableSerializableElement(desc, 2, ResetButtonSerializer.INSTANCE, simpleActionState);
                mask |= 4;
            }
        }
        structure.endStructure(desc);
        return new SegmentedMultiSelectFilterOverviewState(mask, title, selectedOptionsLabel, simpleActionState, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SegmentedMultiSelectFilterOverviewState state = (SegmentedMultiSelectFilterOverviewState) value;
        SerialDescriptor serialDesc = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(serialDesc);
        // Which elements get written is decided inside the state class, between the beginStructure
        // and endStructure calls made here.
        SegmentedMultiSelectFilterOverviewState.write$Self$search_list_new(state, elementEncoder, serialDesc);
        elementEncoder.endStructure(serialDesc);
    }
}
