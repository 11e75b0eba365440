/*
 * Converts EnginePowerRangeFilterState to and from a ten-element structure whose names and indexes
 * 0–9 are fixed by the static descriptor. deserialize accepts elements in any order and records
 * each one in a bit mask that it passes to the state's constructor. serialize leaves the writing
 * of elements to the state's own write$Self$search_list_new. Strings sit at indexes 0, 1, 6 and 7,
 * and the range inputs at 2 and 3 go through RangeValueStateSerializer. Indexes 4, 5 and 8 use
 * lazy serializers from the state class, and index 9 holds an int.
 */
package unnamed;

import at.syrodor.convenience.common.EnginePowerUnit;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EnginePowerRangeFilterStateSerializer implements ap5 {
    public static final EnginePowerRangeFilterStateSerializer INSTANCE = new EnginePowerRangeFilterStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this block runs because static initializers execute in
        // textual order. The count 10 must equal the addElement calls below, each added as
        // non-optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.EnginePowerRangeFilterState", INSTANCE, 10);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("fromInput", false);
        generatedDescriptor.addElement("toInput", false);
        generatedDescriptor.addElement("units", false);
        generatedDescriptor.addElement("selectedUnit", false);
        generatedDescriptor.addElement("displayedFromValue", false);
        generatedDescriptor.addElement("displayedToValue", false);
        generatedDescriptor.addElement("displayedUnits", false);
        generatedDescriptor.addElement("selectedUnitIndex", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = EnginePowerRangeFilterState.childSerializers;
        nuc stringSerializer = nuc.a;
        // Positions line up with the descriptor indexes. Indexes 0, 1, 6 and 7 share one
        // serializer, 2 and 3 use RangeValueStateSerializer, 4, 5 and 8 come from the state's lazy
        // array, and 9 is cr6.a.
        return new KSerializer[]{stringSerializer, stringSerializer, RangeValueStateSerializer.INSTANCE, RangeValueStateSerializer.INSTANCE, ((KSerializer) lazySerializers[4].getValue()), ((KSerializer) lazySerializers[5].getValue()), stringSerializer, stringSerializer, ((KSerializer) lazySerializers[8].getValue()), cr6.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EnginePowerRangeFilterStateSerializer.descriptor;
        pm2 composite = decoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = EnginePowerRangeFilterState.childSerializers;
        boolean reading = true;
        List displayedUnits = null;
        String id = null;
        String label = null;
        RangeInput fromInput = null;
        RangeInput toInput = null;
        List units = null;
        EnginePowerUnit selectedUnit = null;
        String displayedFromValue = null;
        String displayedToValue = null;
        // one bit per element that has been read
        int readMask = 0;
        // This stays 0 when element 9 is absent, so only bit 0x200 of readMask tells a decoded 0
        // apart from a missing one.
        int selectedUnitIndex = 0;
        while (reading) {
            // Index n sets bit 1 << n in readMask. Index 9 gives 0x200, and a structure carrying
            // all ten elements ends with 0x3FF (1023).
            int index = composite.w(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = composite.u(descriptor, 0);
                    readMask |= 1;
                    continue;
                }
                case 1: {
                    label = composite.u(descriptor, 1);
                    readMask |= 2;
                    continue;
                }
                case 2: {
                    // The earlier fromInput, null unless index 2 repeats, is passed with the same
                    // RangeValueStateSerializer listed at position 2 of childSerializers.
                    fromInput = ((RangeInput) composite.i(descriptor, 2, RangeValueStateSerializer.INSTANCE, fromInput));
                    readMask |= 4;
                    continue;
                }
                case 3: {
                    toInput = ((RangeInput) composite.i(descriptor, 3, RangeValueStateSerializer.INSTANCE, toInput));
                    readMask |= 8;
                    continue;
                }
                case 4: {
                    units = ((List) composite.i(descriptor, 4, ((yo3) lazySerializers[4].getValue()), units));
                    readMask |= 16;
                    continue;
                }
                case 5: {
                    selectedUnit = ((EnginePowerUnit) composite.i(descriptor, 5, ((yo3) lazySerializers[5].getValue()), selectedUnit));
                    readMask |= 0x20;
                    continue;
                }
                case 6: {
                    displayedFromValue = composite.u(descriptor, 6);
                    readMask |= 0x40;
                    continue;
                }
                case 7: {
                    displayedToValue = composite.u(descriptor, 7);
                    readMask |= 0x80;
                    continue;
                }
                case 8: {
                    displayedUnits = ((List) composite.i(descriptor, 8, ((yo3) lazySerializers[8].getValue()), displayedUnits));
                    readMask |= 0x100;
                    continue;
                }
                case 9: {
                    selectedUnitIndex = composite.o(descriptor, 9);
                    readMask |= 0x200;
                    continue;
                }
                default: {
                    // Indexes above 9 go to ThrowHelper.throwUnknownField, and no state is built.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }

        composite.a(descriptor);
        // After the mask, the arguments follow descriptor order; the final null carries no decoded
        // element.
        return new EnginePowerRangeFilterState(readMask, id, label, fromInput, toInput, units, selectedUnit, displayedFromValue, displayedToValue, displayedUnits, selectedUnitIndex, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return EnginePowerRangeFilterStateSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EnginePowerRangeFilterState state = (EnginePowerRangeFilterState) value;
        SerialDescriptor descriptor = EnginePowerRangeFilterStateSerializer.descriptor;
        qm2 composite = encoder.beginStructure(descriptor);
        // Element order and which fields get written are decided inside
        // write$Self$search_list_new, so any change to the descriptor order must be matched there.
        // beginStructure and composite.a bracket that call.
        EnginePowerRangeFilterState.write$Self$search_list_new(state, composite, descriptor);
        composite.a(descriptor);
    }
}
