/*
 * Reads and writes a FilterList as a structure of two lists, timeFilter at index 0 and
 * statusFilter at index 1, using element serializers taken lazily from FilterList.serializers in
 * the same order. The static block creates the shared instance first and then a descriptor built
 * with it, both elements declared non-optional. Decoding loops over element indices until the
 * decoder signals the end and records in a bitmask which elements arrived; FilterList receives
 * that mask along with the two lists. Encoding always writes both elements in index order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FiltersDtoSerializer implements GeneratedKSerializer {
    public static final FiltersDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Returned in element order, so position 0 is the timeFilter serializer and position 1 the
        // statusFilter one, matching the descriptor indices.
        kotlin.Lazy[] serializers = FilterList.serializers;
        kotlin.Lazy timeFilterSerializer = serializers[0];
        KSerializer timeSerializer = (KSerializer) timeFilterSerializer.getValue();
        kotlin.Lazy statusFilterSerializer = serializers[1];
        return new KSerializer[]{timeSerializer, (KSerializer) statusFilterSerializer.getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = FilterList.serializers;
        boolean reading = true;
        // Bit 1 marks timeFilter and bit 2 statusFilter: with both present the mask is 3, with
        // only statusFilter it is 2 and the time list stays null.
        int seenMask = 0;
        List list = null;
        List list2 = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the end-of-structure signal from decodeElementIndex and stops the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is passed to ThrowHelper.throwUnknownField
                        // and decoding stops.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                    // The previous value is passed back in, so a repeated index gives the element
                    // serializer the earlier list.
                    list2 = (List) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), list2);
                    seenMask |= 2;
                } else {
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure follows the loop so the decoder can close the structure opened by
        // beginStructure.
        composite.endStructure(serialDescriptor);
        return new FilterList(seenMask, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FilterList filterList = (FilterList) value;
        filterList.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = FilterList.serializers;
        // Elements are written in index order, 0 then 1, matching the descriptor.
        composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), filterList.timeFilter);
        composite.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), filterList.statusFilter);
        composite.endStructure(serialDescriptor);
    }

    static {
        FiltersDtoSerializer filtersDtoSerializer = new FiltersDtoSerializer();
        instance = filtersDtoSerializer;
        // The descriptor takes the new serializer and an element count of 2; the two addElement
        // calls below must match that count and the index order used in serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.mytransactions.FiltersDto", filtersDtoSerializer, 2);
        // The second argument false declares the element non-optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("timeFilter", false);
        pluginGeneratedSerialDescriptor.addElement("statusFilter", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
