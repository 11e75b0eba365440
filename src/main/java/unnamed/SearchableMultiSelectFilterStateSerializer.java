/*
 * A kotlinx.serialization serializer for a filter state with seven elements. The descriptor fixes
 * each element's name and index. childSerializers lists the serializer for each index. deserialize
 * reads elements in whatever order the decoder reports them, records which indices were seen in a
 * bitmask, and passes that mask to the state's constructor. serialize delegates the field writing
 * to the state class's own write$Self method between beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchableMultiSelectFilterStateSerializer implements GeneratedKSerializer {
    public static final SearchableMultiSelectFilterStateSerializer INSTANCE = new SearchableMultiSelectFilterStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must match the addElement calls below, the childSerializers array
        // and the cases in deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SearchableMultiSelectFilterState", SearchableMultiSelectFilterStateSerializer.INSTANCE, 7);
        // The false flag marks the element as not optional, so all seven elements are declared
        // required.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("overview", false);
        generatedDescriptor.addElement("searchField", false);
        generatedDescriptor.addElement("executeSearchOnFirstOpen", false);
        generatedDescriptor.addElement("queryParameterName", false);
        generatedDescriptor.addElement("selectedOptions", false);
        generatedDescriptor.addElement("filteredOptionGroups", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 5 and 6 take their serializers from the state class's lazy array. The others
        // are fixed singletons, with element 3 wrapped as nullable so it accepts a null Boolean.
        kotlin.Lazy[] lazySerializers = SearchableMultiSelectFilterState.childSerializers;
        Object[] serializers = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = FilterOptionSerializer.INSTANCE;
        serializers[2] = OptionGroupSerializer.INSTANCE;
        serializers[3] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        serializers[4] = stringSerializer;
        serializers[5] = lazySerializers[5].getValue();
        serializers[6] = lazySerializers[6].getValue();
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SearchableMultiSelectFilterStateSerializer.descriptor;
        ElementDecoder elements = decoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = SearchableMultiSelectFilterState.childSerializers;
        int readMore = 1;
        // Bit i is set when element i is decoded. For example, reading only id and
        // queryParameterName gives 1 | 16 = 17, and reading all seven gives 0x7F = 127.
        int seenMask = 0;
        String id = null;
        FilterOverview overview = null;
        SearchableMultiSelectFilterSearchFieldState searchField = null;
        Boolean executeSearchOnFirstOpen = null;
        String queryParameterName = null;
        List selectedOptions = null;
        List filteredOptionGroups = null;
        while(readMore != 0) {
            int index = elements.decodeElementIndex(descriptor);
            switch(index) {
                // -1 means the decoder has no more elements, which ends the loop.
                case -1: {
                    readMore = 0;
                    continue;
                }
                case 0: {
                    id = elements.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                case 1: {
                    // The current value is passed as the previous value, so if an index appears
                    // twice the earlier result is handed back to the decoder.
                    overview = (FilterOverview) elements.decodeSerializableElement(descriptor, 1, FilterOptionSerializer.INSTANCE, overview);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    searchField = (SearchableMultiSelectFilterSearchFieldState) elements.decodeSerializableElement(descriptor, 2, OptionGroupSerializer.INSTANCE, searchField);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    // Uses the nullable decode, so an explicit null is accepted and still marks
                    // the element as seen.
                    executeSearchOnFirstOpen = (Boolean) elements.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, executeSearchOnFirstOpen);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    queryParameterName = elements.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    continue;
                }
                case 5: {
                    selectedOptions = (List) elements.decodeSerializableElement(descriptor, 5, ((DeserializationStrategy) lazySerializers[5].getValue()), selectedOptions);
                    seenMask |= 0x20;
                    continue;
                }
                case 6: {
                    filteredOptionGroups = (List) elements.decodeSerializableElement(descriptor, 6, ((DeserializationStrategy) lazySerializers[6].getValue()), filteredOptionGroups);
                    seenMask |= 0x40;
                    continue;
                }
                default: {
                    // Any index outside 0 to 6 is passed to ThrowHelper.unknownIndex. The null
                    // return follows that call.
                    ThrowHelper.unknownIndex(index);
                    return null;
                }
            }
        }

        // The structure is closed before the state object is built from the collected values.
        elements.endStructure(descriptor);
        return new SearchableMultiSelectFilterState(seenMask, id, overview, searchField, executeSearchOnFirstOpen, queryParameterName, selectedOptions, filteredOptionGroups, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SearchableMultiSelectFilterStateSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchableMultiSelectFilterState state = (SearchableMultiSelectFilterState) value;
        SerialDescriptor descriptor = SearchableMultiSelectFilterStateSerializer.descriptor;
        ElementEncoder elements = encoder.beginStructure(descriptor);
        SearchableMultiSelectFilterState.write$Self$search_list_new(state, elements, descriptor);
        elements.endStructure(descriptor);
    }
}
