/*
 * Converts a SearchableMultiSelectFilterDto to and from a kotlinx.serialization structure with
 * eight required elements. Their serial names and order are fixed by the descriptor the static
 * block builds once. deserialize switches on each index the decoder yields, stores the value and
 * sets bit 1 << index in a mask, then passes the mask and all values to the DTO's constructor.
 * serialize writes the same eight elements in index order. Both directions take the two list
 * serializers from slots 5 and 7 of the DTO's cached serializer array, so those slots must match
 * elements 5 and 7.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchableMultiSelectFilterSerializer implements GeneratedKSerializer {
    public static final SearchableMultiSelectFilterSerializer INSTANCE = new SearchableMultiSelectFilterSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must equal the number of addElement calls below. Indexes follow the call
        // order, from 0 to 7.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SearchableMultiSelectFilter", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("filterType", false);
        // Element 1 is serialized as "id" and maps to the DTO's filterId field.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("overview", false);
        pluginGeneratedSerialDescriptor.addElement("searchField", false);
        pluginGeneratedSerialDescriptor.addElement("executeSearchOnFirstOpen", false);
        pluginGeneratedSerialDescriptor.addElement("selectedOptions", false);
        pluginGeneratedSerialDescriptor.addElement("queryParameterName", false);
        pluginGeneratedSerialDescriptor.addElement("filteredOptionGroups", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(6));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = SearchableMultiSelectFilterDto.$cachedSerializer$delegate;
        // Serializers are listed by element index. Only element 4, executeSearchOnFirstOpen, is
        // nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, SearchOverviewSerializer.INSTANCE, SearchableMultiSelectFilterSearchFieldSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), (KSerializer) lazySerializers[5].getValue(), StringSerializer.INSTANCE, (KSerializer) lazySerializers[7].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = SearchableMultiSelectFilterDto.$cachedSerializer$delegate;
        List list = null;
        String str = null;
        String str2 = null;
        SearchOverview searchOverview = null;
        SearchableMultiSelectFilterSearchFieldDto searchableMultiSelectFilterSearchFieldDto = null;
        Boolean bool = null;
        List list2 = null;
        String str3 = null;
        // i collects one bit per element read, from 1 for index 0 up to 128 for index 7.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 ends the structure. Any index outside 0 to 7 falls to the default branch and
                // is reported as unknown.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    searchOverview = (SearchOverview) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, SearchOverviewSerializer.INSTANCE, searchOverview);
                    i |= 4;
                    break;
                case 3:
                    searchableMultiSelectFilterSearchFieldDto = (SearchableMultiSelectFilterSearchFieldDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, SearchableMultiSelectFilterSearchFieldSerializer.INSTANCE, searchableMultiSelectFilterSearchFieldDto);
                    i |= 8;
                    break;
                case 4:
                    // executeSearchOnFirstOpen may decode to an explicit null and still sets its
                    // bit 16.
                    bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                    i |= 16;
                    break;
                case 5:
                    // Slot 5 of the cached array supplies the serializer for selectedOptions. The
                    // earlier value is passed back for a repeated key.
                    list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), list2);
                    i |= 32;
                    break;
                case 6:
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    // Slot 7 supplies the serializer for filteredOptionGroups, which is stored in
                    // list, not list2.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), list);
                    i |= 128;
                    break;
                default:
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow element order, so list2 (index 5) precedes str3 and list (index 7)
        // comes last. All eight present gives i = 255; input missing executeSearchOnFirstOpen
        // gives 255 - 16 = 239.
        return new SearchableMultiSelectFilterDto(i, str, str2, searchOverview, searchableMultiSelectFilterSearchFieldDto, bool, list2, str3, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SearchableMultiSelectFilterDto searchableMultiSelectFilterDto = (SearchableMultiSelectFilterDto) obj;
        // getClass() makes a null DTO fail with NullPointerException before any output is written.
        searchableMultiSelectFilterDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = SearchableMultiSelectFilterDto.$cachedSerializer$delegate;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, searchableMultiSelectFilterDto.filterType);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, searchableMultiSelectFilterDto.filterId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, SearchOverviewSerializer.INSTANCE, searchableMultiSelectFilterDto.overview);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, SearchableMultiSelectFilterSearchFieldSerializer.INSTANCE, searchableMultiSelectFilterDto.searchField);
        // A null executeSearchOnFirstOpen is still emitted as element 4 through the nullable
        // encoder.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, searchableMultiSelectFilterDto.executeSearchOnFirstOpen);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), searchableMultiSelectFilterDto.selectedOptions);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, searchableMultiSelectFilterDto.queryParameterName);
        // The same slot 7 serializer used when decoding writes filteredOptionGroups.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazySerializers[7].getValue(), searchableMultiSelectFilterDto.filteredOptionGroups);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
