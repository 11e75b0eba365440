/*
 * kotlinx.serialization serializer for SearchConfigModalArguments, whose single required element
 * "filter" is a SearchConfigFilterState. The static block builds the descriptor that both
 * directions share. serialize writes the filter as element 0 inside one begin/end structure.
 * deserialize walks element indexes until the decoder reports the end, then builds the result from
 * what it found.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchConfigModalArgumentsSerializer implements GeneratedKSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the block passes it to the
     * descriptor; moving it below the block would give the descriptor null.
     */
    public static final SearchConfigModalArgumentsSerializer INSTANCE = new SearchConfigModalArgumentsSerializer();
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.internal.GeneratedKSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SerializersKt.serializer(SearchConfigFilterState.class)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // z keeps the loop running; i is 0 if the input had no filter element and 1 if it had one.
        boolean z = true;
        int i = 0;
        SearchConfigFilterState searchConfigFilterState = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The previous value is passed back in, so a repeated filter element is
                    // decoded with the earlier result available.
                    searchConfigFilterState = (SearchConfigFilterState) beginStructure.decodeSerializableElement(serialDescriptor, 0, SerializersKt.serializer(SearchConfigFilterState.class), searchConfigFilterState);
                    i = 1;
                } else {
                    // Any index other than 0 is an unknown field; null is returned only if
                    // throwUnknownField returns normally.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // i goes to the constructor along with the filter, so whether filter was present is passed
        // on, and not only its possibly null value.
        return new SearchConfigModalArguments(i, searchConfigFilterState);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        SearchConfigModalArguments searchConfigModalArguments = (SearchConfigModalArguments) obj;
        // getClass() forces a NullPointerException on a null obj before the structure is begun.
        searchConfigModalArguments.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, SerializersKt.serializer(SearchConfigFilterState.class), searchConfigModalArguments.filter);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.searchconfigmodal.SearchConfigModalArguments", INSTANCE, 1);
        // Element 0, marked as not optional; its index must match the 0 used in serialize and
        // deserialize.
        pluginGeneratedSerialDescriptor.addElement("filter", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
