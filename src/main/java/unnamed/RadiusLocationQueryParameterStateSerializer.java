/*
 * Reads and writes RadiusLocationQueryParameterState with kotlinx.serialization as a structure of
 * two string elements: name at index 0 and value at index 1. deserialize loops over element
 * indices in whatever order the decoder reports them, records each field it reads as a bit in a
 * mask, and hands that mask to the state's constructor. serialize leaves the element writing to
 * the state's write$Self$search_list_new. INSTANCE is the shared serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RadiusLocationQueryParameterStateSerializer implements GeneratedKSerializer {
    public static final RadiusLocationQueryParameterStateSerializer INSTANCE = new RadiusLocationQueryParameterStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when the descriptor takes it
        // as its serializer.
        RadiusLocationQueryParameterStateSerializer serializer = INSTANCE;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.RadiusLocationQueryParameterState", serializer, 2);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // The array order matches the element indices, and both elements are plain strings.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder c = decoder.c(serialDescriptor);
        String str = null;
        String str2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = c.decodeElementIndex(serialDescriptor);
            // An index of -1 marks the end of the structure and stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = c.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                DecodingErrors.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                str2 = c.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        c.endStructure(serialDescriptor);
        // Example: if the decoder reports only index 1, str stays null and i is 2; when both
        // fields are read, i is 3.
        return new RadiusLocationQueryParameterState(i, str, str2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RadiusLocationQueryParameterState state = (RadiusLocationQueryParameterState) obj;
        state.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder c = encoder.c(serialDescriptor);
        RadiusLocationQueryParameterState.write$Self$search_list_new(state, c, serialDescriptor);
        c.endStructure(serialDescriptor);
    }
}
