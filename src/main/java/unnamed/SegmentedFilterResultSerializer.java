/*
 * kotlinx.serialization serializer for a segmented filter result, which holds a boolean update
 * flag and a nullable segmented filter state. The static descriptor lists the two elements in
 * order, and childSerializers, deserialize and serialize all rely on those indices, 0 and 1.
 * Decoding reads elements in whatever order the decoder reports them and records each one seen in
 * a bit mask. That mask is passed to the result constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedFilterResultSerializer implements GeneratedKSerializer {
    public static final SegmentedFilterResultSerializer INSTANCE = new SegmentedFilterResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterResult", INSTANCE, 2);
        // Both elements are added with false, so neither is marked optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("hasHierarchicalFilterBeenUpdated", false);
        pluginGeneratedSerialDescriptor.addElement("segmentedFilterState", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: a boolean serializer first, then a nullable wrapper
        // around the state serializer.
        return new KSerializer[]{BooleanValueSerializer.instance, BuiltinSerializersKt.getNullable(SegmentedFilterStateSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(desc);
        int mask = 0;
        boolean updated = false;
        SegmentedFilterState segmentedFilterState = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = structure.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal, which stops the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                updated = structure.decodeBooleanElement(desc, 0);
                // Bit 1 marks the flag as seen and bit 2 the state. For example, input holding
                // only the flag yields mask 1, and the constructor receives that.
                mask |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // An index other than 0 or 1 goes to unknownIndex, and deserialize returns
                    // null without calling endStructure.
                    Failures.unknownIndex(decodeElementIndex);
                    return null;
                }
                // The value decoded so far is passed as the previous value, so a repeated element
                // is decoded with the earlier one available.
                segmentedFilterState = (SegmentedFilterState) structure.decodeNullableSerializableElement(desc, 1, SegmentedFilterStateSerializer.INSTANCE, segmentedFilterState);
                mask |= 2;
            }
        }
        structure.endStructure(desc);
        return new SegmentedFilterResult(mask, updated, segmentedFilterState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SegmentedFilterResult result = (SegmentedFilterResult) value;
        SerialDescriptor serialDesc = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(serialDesc);
        // Both elements are always written, including the state when it is null, because the
        // nullable element encoder accepts null.
        elementEncoder.encodeBooleanElement(serialDesc, 0, result.hasHierarchicalFilterBeenUpdated);
        elementEncoder.encodeNullableSerializableElement(serialDesc, 1, SegmentedFilterStateSerializer.INSTANCE, result.segmentedFilterState);
        elementEncoder.endStructure(serialDesc);
    }
}
