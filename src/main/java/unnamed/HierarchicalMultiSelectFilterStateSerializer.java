/*
 * Serializes the hierarchical multi-select filter state, held at runtime as a HierarchicalFilter,
 * under a four-element descriptor: id, overview, optionGroups and queryParameterName. Decoding
 * reads elements by their reported index into locals and then builds a HierarchicalFilter with a
 * bitmask of the elements seen. Encoding leaves the element writes to
 * HierarchicalFilter.write$Self$search_list_new between beginStructure and endStructure. The
 * optionGroups serializer comes from slot 2 of HierarchicalFilter.lazyChildSerializers in both
 * childSerializers and deserialize.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HierarchicalMultiSelectFilterStateSerializer implements GeneratedKSerializer {
    public static final HierarchicalMultiSelectFilterStateSerializer INSTANCE = new HierarchicalMultiSelectFilterStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 must match the four addElement calls below.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.HierarchicalMultiSelectFilterState", INSTANCE, 4);
        descriptor1.addElement("id", false);
        descriptor1.addElement("overview", false);
        descriptor1.addElement("optionGroups", false);
        descriptor1.addElement("queryParameterName", false);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = HierarchicalFilter.lazyChildSerializers;
        // Positions mirror the descriptor order, and the slot 2 lazy serializer is resolved
        // through getValue on each call.
        return new KSerializer[]{StringSerializer.INSTANCE, HierarchicalMultiSelectFilterOverviewStateSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HierarchicalMultiSelectFilterStateSerializer.descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = HierarchicalFilter.lazyChildSerializers;
        String str = null;
        // Loop flag, cleared only when decodeElementIndex returns -1.
        boolean seenVCode = true;
        // Bits 1, 2, 4 and 8 record elements 0 to 3; for example, a payload with only id and
        // queryParameterName gives 1 | 8 = 9.
        int i = 0;
        HierarchicalMultiSelectFilterOverviewState overview = null;
        List optionGroups = null;
        String queryParameterName = null;
        while (seenVCode) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    overview = (HierarchicalMultiSelectFilterOverviewState) beginStructure.decodeSerializableElement(descriptor, 1, HierarchicalMultiSelectFilterOverviewStateSerializer.INSTANCE, overview);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // Uses the same lazy slot 2 as childSerializers, cast to ElementDeserializer,
                    // so both paths agree on the list serializer.
                    optionGroups = (List) beginStructure.decodeSerializableElement(descriptor, 2, (ElementDeserializer) lazySerializers[2].getValue(), optionGroups);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    queryParameterName = beginStructure.decodeStringElement(descriptor, 3);
                    i |= 8;
                } else {
                    // Indices other than 0 to 3 are passed to ThrowHelper.throwUnknownField, and
                    // endStructure is not reached on this path.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                seenVCode = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // The trailing null fills a sixth constructor argument that is not taken from the input.
        return new HierarchicalFilter(i, str, overview, optionGroups, queryParameterName, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HierarchicalFilter value1 = (HierarchicalFilter) value;
        SerialDescriptor serialDescriptor = HierarchicalMultiSelectFilterStateSerializer.descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element writing is delegated to HierarchicalFilter.write$Self$search_list_new, which is
        // given the open structure encoder and the same descriptor.
        HierarchicalFilter.write$Self$search_list_new(value1, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
