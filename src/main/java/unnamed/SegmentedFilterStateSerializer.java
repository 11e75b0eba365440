/*
 * A kotlinx.serialization serializer for SegmentedFilterState with three required fields (id,
 * overview and filters), using the fully qualified serial name. Decoding collects the fields in
 * any order and passes a presence mask to the constructor. Encoding hands the field writing to the
 * class's own write$Self$search_list_new method between beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedFilterStateSerializer implements GeneratedKSerializer {
    public static final SegmentedFilterStateSerializer INSTANCE = new SegmentedFilterStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SegmentedFilterState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("overview", false);
        pluginGeneratedSerialDescriptor.addElement("filters", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 of SegmentedFilterState.serializers supplies the filters serializer, resolved on
        // first access.
        Lazy[] lazySerializers = SegmentedFilterState.serializers;
        return new KSerializer[]{StringValueSerializer.INSTANCE, OverviewSerializer2.INSTANCE, (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SegmentedFilterState.serializers;
        boolean reading = true;
        // Presence mask: 1 id, 2 overview, 4 filters. A complete object gives 7; only id and
        // filters gives 5.
        int i = 0;
        String id = null;
        Object overview = null;
        Object filters = null;
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                // -1 ends the loop once the decoder has no more elements.
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = composite.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                overview = composite.decodeSerializableElement(serialDescriptor, 1, OverviewSerializer2.INSTANCE, overview);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                filters = composite.decodeSerializableElement(serialDescriptor, 2, (DecodingStrategy) lazySerializers[2].getValue(), filters);
                i |= 4;
            } else {
                // Unknown indices go to SerializerErrors.throwUnknownField, and nothing is built
                // for them.
                SerializerErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // Missing fields arrive as null; the trailing null fills the constructor's last parameter.
        return new SegmentedFilterState(i, id, (SegmentedFilterOverview) overview, (List) filters, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SegmentedFilterState segmentedFilterState = (SegmentedFilterState) obj;
        segmentedFilterState.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // The state class writes its own fields here, and endStructure must still follow.
        SegmentedFilterState.write$Self$search_list_new(segmentedFilterState, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
