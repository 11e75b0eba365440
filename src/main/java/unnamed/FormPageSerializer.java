/*
 * Converts MultiSelectFilterState to and from kotlinx.serialization encoders and decoders as a
 * structure of six elements: id, overview, optionGroups, queryParameterName,
 * additionalQueryParametersOnChange and topBanner. The static block builds the shared descriptor.
 * deserialize reads elements in any order into locals and then builds the state in one constructor
 * call. Writing is delegated to the state class's own write$Self$search_list_new, so this class
 * only opens and closes the structure around it. Two element serializers come lazily from
 * MultiSelectFilterState.childSerializers, slots 2 and 4.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FormPageSerializer implements GeneratedKSerializer {
    public static final FormPageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public FormPageSerializer() {
        super();
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = MultiSelectFilterState.childSerializers;
        // Array order is element order: a string, the overview serializer, the lazy list
        // serializer from slot 2, a string, the lazy slot 4 serializer made nullable, and a
        // nullable banner serializer.
        KSerializer[] kSerializerArray = new KSerializer[]{StringSerializer.INSTANCE, MultiSelectFilterOverviewStateSerializer.INSTANCE, ((KSerializer)lazySerializers[2].getValue()), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[4].getValue()), BuiltinSerializersKt.getNullable(FilterTopBannerStateSerializer.INSTANCE)};
        return kSerializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = FormPageSerializer.descriptor;
        ElementDecoder compositeDecoder = decoder.c(descriptor);
        kotlin.Lazy[] lazySerializers = MultiSelectFilterState.childSerializers;
        String s = null;
        // num gathers one bit for each element seen, 1 through 0x20 for indices 0 to 5. Input
        // lacking only topBanner gives 1+2+4+8+16 = 31, and input with all six gives 63.
        int num = 0;
        MultiSelectFilterOverviewState multiSelectFilterOverviewState = null;
        String s1 = null;
        boolean z = true;
        List list = null;
        List list1 = null;
        FilterTopBannerState filterTopBannerState = null;
        while(z) {
            index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    z = false;
                    break;
                }
                case 0: {
                    // The id is read with decodeStringElement, so a null id is not accepted here.
                    s = compositeDecoder.decodeStringElement(descriptor, 0);
                    num |= 1;
                    break;
                }
                case 1: {
                    multiSelectFilterOverviewState = (MultiSelectFilterOverviewState)compositeDecoder.decodeSerializableElement(descriptor, 1, MultiSelectFilterOverviewStateSerializer.INSTANCE, multiSelectFilterOverviewState);
                    num |= 2;
                    break;
                }
                case 2: {
                    list = (List)compositeDecoder.decodeSerializableElement(descriptor, 2, ((DeserializationStrategy)lazySerializers[2].getValue()), list);
                    num |= 4;
                    break;
                }
                case 3: {
                    s1 = compositeDecoder.decodeStringElement(descriptor, 3);
                    num |= 8;
                    break;
                }
                case 4: {
                    // This element and topBanner use the nullable decode, so an explicit null in
                    // the input is accepted for them but not for indices 0 to 3.
                    list1 = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, ((DeserializationStrategy)lazySerializers[4].getValue()), list1);
                    num |= 16;
                    break;
                }
                case 5: {
                    filterTopBannerState = (FilterTopBannerState)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, FilterTopBannerStateSerializer.INSTANCE, filterTopBannerState);
                    num |= 0x20;
                    break;
                }
                // Any index outside 0 to 5 goes to unknownField, and null is returned only if that
                // call returns normally.
                default: {
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, then the six values in element order, then a final null argument.
        return new MultiSelectFilterState(num, s, multiSelectFilterOverviewState, list, s1, list1, filterTopBannerState, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FormPageSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object0) {
        MultiSelectFilterState multiSelectFilterState0 = (MultiSelectFilterState)object0;
        SerialDescriptor serialDescriptor0 = FormPageSerializer.descriptor;
        CompositeEncoder compositeEncoder0 = encoder.c(serialDescriptor0);
        // Writing every element is left to write$Self$search_list_new, which receives the encoder
        // and descriptor opened just above.
        MultiSelectFilterState.write$Self$search_list_new(multiSelectFilterState0, compositeEncoder0, serialDescriptor0);
        compositeEncoder0.endStructure(serialDescriptor0);
    }

    static {
        FormPageSerializer formPageSerializer0 = new FormPageSerializer();
        INSTANCE = formPageSerializer0;
        PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.MultiSelectFilterState", formPageSerializer0, 6);
        $this$apply.k("id", false);
        $this$apply.k("overview", false);
        $this$apply.k("optionGroups", false);
        $this$apply.k("queryParameterName", false);
        $this$apply.k("additionalQueryParametersOnChange", false);
        // topBanner is the only element registered with true as the second argument; the other
        // five pass false.
        $this$apply.k("topBanner", true);
        descriptor = $this$apply;
    }
}
