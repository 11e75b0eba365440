/*
 * kotlinx.serialization serializer for FilterBubbleModalResult, a structure with a single element,
 * filterState. The static descriptor names the serial type and its one element. Encoding and
 * decoding both take the element's serializer lazily from FilterBubbleModalResult.serializers[0],
 * so the two directions always agree. Decoding collects the element into a local, then builds the
 * result from that value plus a bitmask of the elements seen.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterBubbleModalResultSerializer implements GeneratedKSerializer {
    public static final FilterBubbleModalResultSerializer INSTANCE = new FilterBubbleModalResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalResult",
                INSTANCE, 1);
        // The second argument, false, marks filterState as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("filterState", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer)FilterBubbleModalResult.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decoding = true;
        int seen = 0;
        IdentifiableParcelable filterState = null;
        SerialDescriptor descriptor = FilterBubbleModalResultSerializer.descriptor;
        StructureDecoder composite = decoder.c(descriptor);
        kotlin.Lazy[] serializers = FilterBubbleModalResult.serializers;
        // Reads element indices until decodeElementIndex returns -1 for end of structure. Index 0
        // is filterState, and any other index goes to ThrowHelper.throwUnknownField.
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // Passing the earlier filterState as the previous value lets the decoder merge
                // into it if the element appears more than once.
                filterState = (IdentifiableParcelable) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), filterState);
                // Bit 0 records that filterState was read. If the input lacks it, seen stays 0 and
                // the constructor receives that mask.
                seen = 1;
                continue;
            }
            decoding = false;
        }
        // endStructure comes after the loop so the decoder can finish and consume the end of the
        // structure.
        composite.endStructure(descriptor);
        return new FilterBubbleModalResult(seen, filterState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FilterBubbleModalResult result = (FilterBubbleModalResult) value;
        // getClass() acts only as a null check, failing on a null value before anything is
        // written.
        result.getClass();
        SerialDescriptor descriptor = FilterBubbleModalResultSerializer.descriptor;
        StructureEncoder composite = encoder.c(descriptor);
        composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy)FilterBubbleModalResult.serializers[0].getValue(), result.filterState);
        composite.endStructure(descriptor);
    }

}
