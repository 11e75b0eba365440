/*
 * kotlinx.serialization serializer for the segmented filter modal destination, with two required
 * fields. Index 0 is segmentedFilterId, a string, and index 1 is filterHost, handled by the second
 * lazily created child serializer. deserialize accepts the elements in any order until the decoder
 * returns -1 and records which ones it saw in a bit mask. serialize always writes both elements in
 * index order. Every method uses one static descriptor.
 */
package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedFilterModalSerializer implements GeneratedKSerializer {
    /**
     * Must be declared before the static block, because static initializers run in textual order
     * and the descriptor is built with INSTANCE.
     */
    public static final SegmentedFilterModalSerializer INSTANCE = new SegmentedFilterModalSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.SegmentedFilterModal", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("segmentedFilterId", false);
        pluginGeneratedSerialDescriptor.k("filterHost", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] lazySerializers = SegmentedFilterModal.$childSerializers;
        // Index 0 uses the string serializer, and index 1 takes the value of the second lazy
        // entry.
        return new KSerializer[]{StringValueSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.g[] lazySerializers = SegmentedFilterModal.$childSerializers;
        boolean decoding = true;
        String segmentedFilterId = null;
        FilterHost filterHost = null;
        // Bit mask of the fields that were read
        int presentMask = 0;
        // decodeElementIndex returns -1 once no elements remain, which ends the loop.
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    segmentedFilterId = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    // The mask records the fields read: both gives 3, only the id gives 1, and
                    // only filterHost gives 2.
                    presentMask |= 1;
                } else if (index == 1) {
                    // The previously decoded filterHost, or null, is passed as the old value if
                    // index 1 appears again.
                    filterHost = (FilterHost) elementDecoder.decodeSerializableElement(serialDescriptor, 1, (ValueDeserializer) lazySerializers[1].getValue(), filterHost);
                    presentMask |= 2;
                } else {
                    // Any index other than 0 or 1 goes to the unknown-field helper, and null is
                    // returned if that helper returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        // Runs only after the loop ends normally, before the object is built.
        elementDecoder.endStructure(serialDescriptor);
        // The constructor receives the mask together with the two values, which stay null if they
        // were absent.
        return new SegmentedFilterModal(presentMask, segmentedFilterId, filterHost);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SegmentedFilterModal segmentedFilterModal = (SegmentedFilterModal) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.g[] lazySerializers = SegmentedFilterModal.$childSerializers;
        // Both fields are written unconditionally, with no check for default values.
        elementEncoder.encodeStringElement(serialDescriptor, 0, segmentedFilterModal.segmentedFilterId);
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, (ValueSerializer) lazySerializers[1].getValue(), segmentedFilterModal.filterHost);
        elementEncoder.endStructure(serialDescriptor);
    }
}
