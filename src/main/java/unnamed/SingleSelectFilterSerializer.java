/*
 * Converts SingleSelectFilter to and from a kotlinx.serialization structure with seven elements.
 * The static initializer builds one descriptor, and childSerializers, deserialize and serialize
 * all refer to its elements by index. optionGroups and additionalQueryParametersOnChange get their
 * serializers from the lazy array SingleSelectFilter.lazySerializers, and selectedValue and
 * additionalQueryParametersOnChange are nullable. deserialize accepts elements in any order and
 * tracks the ones it sees in a bit mask, while serialize writes all seven in index order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SingleSelectFilterSerializer implements GeneratedKSerializer {
    public static final SingleSelectFilterSerializer INSTANCE = new SingleSelectFilterSerializer();
    private static final SerialDescriptor $cachedDescriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SingleSelectFilter", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.k("filterType", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("overview", false);
        pluginGeneratedSerialDescriptor.k("optionGroups", false);
        pluginGeneratedSerialDescriptor.k("selectedValue", false);
        pluginGeneratedSerialDescriptor.k("queryParameterName", false);
        pluginGeneratedSerialDescriptor.k("additionalQueryParametersOnChange", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(6));
        $cachedDescriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 3 and 6 of the shared lazy array are read here and again in deserialize and
        // serialize, so these indices must stay in step.
        Lazy[] serializers = SingleSelectFilter.lazySerializers;
        // Order matches the element indices: 0 filterType, 1 id, 2 overview, 3 optionGroups, 4
        // nullable selectedValue, 5 queryParameterName and 6 the nullable additional parameters.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, SingleSelectFilterOverviewSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = $cachedDescriptor;
        ElementDecoder input = decoder.c(serialDescriptor);
        Lazy[] serializers = SingleSelectFilter.lazySerializers;
        boolean decoding = true;
        // Bit n is set when element n is read; for example, reading filterType, id and
        // queryParameterName gives 1 | 2 | 32 = 35.
        int mask = 0;
        String filterType = null;
        String id = null;
        SingleSelectFilterOverview overview = null;
        List optionGroups = null;
        String selectedValue = null;
        String queryParameterName = null;
        List additionalQueryParametersOnChange = null;
        while (decoding) {
            // A return of -1 ends decoding, and other values are element indices in the order the
            // input supplies them.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    filterType = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    id = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    overview = (SingleSelectFilterOverview) input.decodeSerializableElement(serialDescriptor, 2, SingleSelectFilterOverviewSerializer.INSTANCE, overview);
                    mask |= 4;
                    continue;
                case 3:
                    // The earlier value is passed back in, so a repeated element is given to the
                    // deserializer together with what was read before.
                    optionGroups = (List) input.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), optionGroups);
                    mask |= 8;
                    continue;
                case 4:
                    // selectedValue may decode as null, and its presence still sets bit 16.
                    selectedValue = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, selectedValue);
                    mask |= 16;
                    continue;
                case 5:
                    queryParameterName = input.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    // Uses the lazily created serializer from slot 6 on the nullable path, so a
                    // null list is accepted.
                    additionalQueryParametersOnChange = (List) input.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) serializers[6].getValue(), additionalQueryParametersOnChange);
                    mask |= 64;
                    continue;
                default:
                    // Indices above 6 go to ThrowHelper.throwUnknownField, and null is returned
                    // only if that call returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor receives the mask that tells it which elements were present, and missing
        // ones arrive as null.
        return new SingleSelectFilter(mask, filterType, id, overview, optionGroups, selectedValue, queryParameterName, additionalQueryParametersOnChange);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return $cachedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SingleSelectFilter singleSelectFilter = (SingleSelectFilter) obj;
        // getClass forces a NullPointerException for null input before anything is written.
        singleSelectFilter.getClass();
        SerialDescriptor serialDescriptor = $cachedDescriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        Lazy[] serializers = SingleSelectFilter.lazySerializers;
        // Fields are written strictly in index order 0 to 6, and the nullable calls for elements 4
        // and 6 let null values be encoded.
        output.encodeStringElement(serialDescriptor, 0, singleSelectFilter.filterType);
        output.encodeStringElement(serialDescriptor, 1, singleSelectFilter.id);
        output.encodeSerializableElement(serialDescriptor, 2, SingleSelectFilterOverviewSerializer.INSTANCE, singleSelectFilter.overview);
        output.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) serializers[3].getValue(), singleSelectFilter.optionGroups);
        output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, singleSelectFilter.selectedValue);
        output.encodeStringElement(serialDescriptor, 5, singleSelectFilter.queryParameterName);
        output.encodeNullableSerializableElement(serialDescriptor, 6, (SerializationStrategy) serializers[6].getValue(), singleSelectFilter.additionalQueryParametersOnChange);
        output.endStructure(serialDescriptor);
    }
}
