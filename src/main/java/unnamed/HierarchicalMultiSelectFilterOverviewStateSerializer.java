/*
 * kotlinx.serialization serializer for HierarchicalMultiSelectFilterOverviewState, which has a
 * string title, a nullable list of selected options and a nullable reset button. The static block
 * builds the single INSTANCE and the descriptor that every method shares. deserialize accepts
 * elements in whatever order the decoder yields them and records the ones it saw in a bitmask that
 * goes to the state's constructor. serialize leaves field writing to the state's
 * write$Self$search_list_new method, bracketed by beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HierarchicalMultiSelectFilterOverviewStateSerializer implements GeneratedKSerializer {
    public static final HierarchicalMultiSelectFilterOverviewStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HierarchicalMultiSelectFilterOverviewStateSerializer serializer = new HierarchicalMultiSelectFilterOverviewStateSerializer();
        INSTANCE = serializer;
        // The count of 3 must equal the addElement calls below. Their positions (0 title, 1
        // selectedOptions, 2 resetButton) are the indices that decoding dispatches on, and the
        // false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.HierarchicalMultiSelectFilterOverviewState", serializer, 3);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("selectedOptions", false);
        serialDescriptor.addElement("resetButton", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array positions must line up with the element indices. The list serializer is taken from
        // index 1 of the state's lazily built childSerializers, and both the list and the reset
        // button are wrapped to allow null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) HierarchicalMultiSelectFilterOverviewState.childSerializers[1].getValue()), BuiltinSerializersKt.getNullable(ResetButtonSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i2;
        String title = null;
        List list2 = null;
        SimpleActionState resetButton = null;
        // The loop keeps going until decodeElementIndex returns -1, which signals that no elements
        // remain.
        boolean z = true;
        i2 = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = HierarchicalMultiSelectFilterOverviewState.childSerializers;
        while (z) {
            // Elements can arrive in any order or be missing, so the index is checked on every
            // pass instead of reading fields in sequence.
            int i3 = elementDecoder.decodeElementIndex(serialDescriptor);
            if (i3 != -1) {
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            // Any index outside 0 to 2 is passed to ErrorUtils.unknownField, and
                            // decoding stops by returning null.
                            ErrorUtils.unknownField(i3);
                            return null;
                        }
                        resetButton = (SimpleActionState) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ResetButtonSerializer.INSTANCE, resetButton);
                        // Bits 1, 2 and 4 stand for title, selectedOptions and resetButton. For
                        // example, input that holds only title and resetButton leaves i2 = 1 | 4 =
                        // 5.
                        i2 |= 4;
                    } else {
                        // The value decoded so far is passed back in, which lets a repeated
                        // element be merged with the earlier one.
                        list2 = (List) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DecodingStrategy) lazyArr[1].getValue(), list2);
                        i2 |= 2;
                    }
                } else {
                    title = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                z = false;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new HierarchicalMultiSelectFilterOverviewState(i2, title, list2, resetButton, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        HierarchicalMultiSelectFilterOverviewState value = (HierarchicalMultiSelectFilterOverviewState) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        HierarchicalMultiSelectFilterOverviewState.write$Self$search_list_new(value, elementEncoder, serialDescriptor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
