/*
 * kotlinx.serialization serializer for SingleSelectFilterState with six required elements. The
 * order of the addElement calls in the static block fixes element indexes 0–5, and these must
 * agree with the positions in childSerializers and with the cases in deserialize. Writing is
 * handed to the state class's own write$Self$search_list_new. Reading accepts elements in whatever
 * order the decoder yields them, records each in a bit mask, and passes the mask and the values to
 * the state's constructor.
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

public final class SingleSelectFilterStateSerializer implements GeneratedKSerializer {
    public static final SingleSelectFilterStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.internal.GeneratedKSerializer
    public final KSerializer[] childSerializers() {
        // Serializers for elements 2 and 5 come from the state class's lazily built array, and
        // getValue forces each Lazy on first use; the other slots use shared singletons.
        Lazy[] gVarArr = SingleSelectFilterState.$childSerializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // One entry per element index 0–5; selectedValue (3) and additionalQueryParametersOnChange
        // (5) are wrapped as nullable, and the others are not.
        return new KSerializer[]{stringSerializer, OptionGroupSerializer2.INSTANCE, (KSerializer) gVarArr[2].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) gVarArr[5].getValue())};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] gVarArr = SingleSelectFilterState.$childSerializers;
        boolean z = true;
        // i gains the bit 1 << index for each element read; an input with id, overview,
        // optionGroups and queryParameterName gives 1 + 2 + 4 + 16 = 23.
        int i = 0;
        // Variable names do not follow element order: str3 holds id (0), str2 holds selectedValue
        // (3) and str holds queryParameterName (4).
        String str = null;
        SingleSelectFilterOverviewState singleSelectFilterOverviewState = null;
        List list = null;
        String str2 = null;
        String str3 = null;
        List list2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    singleSelectFilterOverviewState = (SingleSelectFilterOverviewState) beginStructure.decodeSerializableElement(serialDescriptor, 1, OptionGroupSerializer2.INSTANCE, singleSelectFilterOverviewState);
                    i |= 2;
                    break;
                case 2:
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) gVarArr[2].getValue(), list);
                    i |= 4;
                    break;
                case 3:
                    // An explicit null is stored as null but still sets bit 8, which tells it
                    // apart from an absent element.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    str = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) gVarArr[5].getValue(), list2);
                    i |= 32;
                    break;
                default:
                    // Indexes outside 0–5 are unknown fields; null is returned only if
                    // throwUnknownField returns normally.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow element order, so str3 (id) comes before str (queryParameterName);
        // elements that were never read stay null with their bit clear.
        SingleSelectFilterState singleSelectFilterState = new SingleSelectFilterState(i, str3, singleSelectFilterOverviewState, list, str2, str, list2, null);
        return singleSelectFilterState;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        SingleSelectFilterState self = (SingleSelectFilterState) obj;
        // getClass() throws NullPointerException on a null obj before the structure is opened.
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        // Writing the individual elements is left to the state class, between the beginStructure
        // and endStructure calls made here.
        SingleSelectFilterState.write$Self$search_list_new(self, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built with the same object, so the
        // descriptor and INSTANCE refer to one serializer.
        SingleSelectFilterStateSerializer singleSelectFilterStateSerializer = new SingleSelectFilterStateSerializer();
        INSTANCE = singleSelectFilterStateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SingleSelectFilterState", singleSelectFilterStateSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("overview", false);
        pluginGeneratedSerialDescriptor.addElement("optionGroups", false);
        pluginGeneratedSerialDescriptor.addElement("selectedValue", false);
        pluginGeneratedSerialDescriptor.addElement("queryParameterName", false);
        pluginGeneratedSerialDescriptor.addElement("additionalQueryParametersOnChange", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
