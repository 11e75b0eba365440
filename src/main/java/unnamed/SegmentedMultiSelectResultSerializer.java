/*
 * Encodes and decodes a SegmentedMultiSelectResult whose single element, filter, is handled by
 * SegmentedMultiSelectFilterStateSerializer. The static block builds the shared instance and a
 * descriptor with one element. deserialize reads elements until the decoder reports that none are
 * left, then passes a presence mask to the result's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedMultiSelectResultSerializer implements GeneratedKSerializer {
    public static final SegmentedMultiSelectResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SegmentedMultiSelectResultSerializer segmentedMultiSelectResultSerializer =
            new SegmentedMultiSelectResultSerializer();
        INSTANCE = segmentedMultiSelectResultSerializer;
        // The count 1 matches the single addElement call, and false marks filter as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor(
                "at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectResult", segmentedMultiSelectResultSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement(
            "filter", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // deserialize and serialize both use this same serializer for element 0.
        return new KSerializer[]{SegmentedMultiSelectFilterStateSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        SegmentedMultiSelectFilter segmentedMultiSelectFilter = null;
        boolean decoding = true;
        int fieldMask = 0;
        while (decoding) {
            int elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else {
                if (elementIndex != 0) {
                    // Any index other than 0 throws UnknownFieldException, so the return below is
                    // never reached.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
                }
                // The filter decoded so far is passed as the previous value, so a repeated filter
                // element is decoded with the earlier result available.
                segmentedMultiSelectFilter = (SegmentedMultiSelectFilter)
                    elementDecoder.decodeSerializableElement(
                        serialDescriptor, 0,
                        SegmentedMultiSelectFilterStateSerializer.INSTANCE,
                        segmentedMultiSelectFilter);
                // The mask is assigned rather than ored because bit 1 is its only bit. Input with
                // no filter element leaves the mask at 0 and the filter null.
                fieldMask = 1;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return
            new SegmentedMultiSelectResult(fieldMask, segmentedMultiSelectFilter);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SegmentedMultiSelectResult segmentedMultiSelectResult =
            (SegmentedMultiSelectResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0,
            SegmentedMultiSelectFilterStateSerializer.INSTANCE,
            segmentedMultiSelectResult.filter);
        elementEncoder.endStructure(serialDescriptor);
    }
}
