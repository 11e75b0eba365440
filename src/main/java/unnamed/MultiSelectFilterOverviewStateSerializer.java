/*
 * kotlinx.serialization serializer for MultiSelectFilterOverviewState, with three elements: title,
 * selectedOptionsLabel and resetButton. One descriptor, built in the static block, drives both
 * directions. deserialize reads elements in whatever order the decoder reports them and records in
 * a bit mask which ones were seen. serialize hands the field writing to the generated write$Self
 * method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MultiSelectFilterOverviewStateSerializer implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final MultiSelectFilterOverviewStateSerializer INSTANCE = new MultiSelectFilterOverviewStateSerializer();

    static {
        // deserialize and childSerializers treat title, selectedOptionsLabel and resetButton as
        // indexes 0, 1 and 2, the order in which they appear here, so reordering them here breaks
        // both.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.MultiSelectFilterOverviewState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("selectedOptionsLabel", false);
        pluginGeneratedSerialDescriptor.k("resetButton", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // title is a non-null string while the label and reset button are nullable; array
        // positions must follow the element indexes.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ResetButtonSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder c = decoder.c(serialDescriptor);
        String str = null;
        String str2 = null;
        SimpleActionState simpleActionState = null;
        // Bit n is set when element n is read, so reading title and resetButton gives 1 | 4 = 5,
        // which the constructor receives.
        int i = 0;
        boolean z = true;
        while (z) {
            int m = c.decodeElementIndex(serialDescriptor);
            // -1 means no more elements, which ends the loop.
            if (m == -1) {
                z = false;
            } else if (m == 0) {
                str = c.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (m == 1) {
                // The current value is passed as the previous one, so an element that appears
                // twice is simply decoded again.
                str2 = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else {
                if (m != 2) {
                    // Any index other than 0 to 2 goes to the unknown-field helper, and the null
                    // return after it is only reached if that helper returns.
                    ThrowHelper.throwUnknownField(m);
                    return null;
                }
                simpleActionState = (SimpleActionState) c.decodeNullableSerializableElement(serialDescriptor, 2, ResetButtonSerializer.INSTANCE, simpleActionState);
                i |= 4;
            }
        }
        c.endStructure(serialDescriptor);
        // The mask lets the constructor tell which of the three elements never appeared.
        return new MultiSelectFilterOverviewState(i, str, str2, simpleActionState, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MultiSelectFilterOverviewState value = (MultiSelectFilterOverviewState) o;
        // getClass throws NullPointerException on a null value before any encoding starts.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder c = encoder.c(serialDescriptor);
        MultiSelectFilterOverviewState.write$Self$search_list_new(value, c, serialDescriptor);
        // The structure is closed only after write$Self has written every field.
        c.endStructure(serialDescriptor);
    }
}
