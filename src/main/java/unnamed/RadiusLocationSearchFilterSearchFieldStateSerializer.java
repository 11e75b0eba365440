/*
 * kotlinx.serialization serializer for a search-field state with three elements: resetButton,
 * placeholder and searchUrl. The descriptor is built once when the class loads. deserialize reads
 * elements in any order until the decoder reports the end, records each one it sees in a bitmask,
 * and passes that mask to the state constructor. serialize opens a composite, lets the state's own
 * write method emit the fields, and closes it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RadiusLocationSearchFilterSearchFieldStateSerializer implements GeneratedKSerializer {
    public static final RadiusLocationSearchFilterSearchFieldStateSerializer INSTANCE = new RadiusLocationSearchFilterSearchFieldStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares 3 elements whose indices 0, 1 and 2 follow the addElement order. The false
        // argument marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.RadiusLocationSearchFilterSearchFieldState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("resetButton", false);
        pluginGeneratedSerialDescriptor.addElement("placeholder", false);
        pluginGeneratedSerialDescriptor.addElement("searchUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: the reset button serializer for 0 and the
        // string serializers for 1 and 2.
        return new KSerializer[]{ResetButtonSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        // Bit 1 marks resetButton, bit 2 placeholder and bit 4 searchUrl. For example, input with
        // only placeholder and searchUrl ends with mask 6.
        int mask = 0;
        boolean z = true;
        Object resetButton = null;
        String placeholder = null;
        String searchUrl = null;
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The previously decoded reset button is passed in as the old value, so a repeated
                // key is decoded with that value available.
                resetButton = composite.decodeSerializableElement(serialDescriptor, 0, ResetButtonSerializer.INSTANCE, resetButton);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                placeholder = composite.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index other than 0, 1 or 2 goes to the unknown-field handler, and
                // deserialize returns null.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                searchUrl = composite.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            }
        }
        // The composite must be closed after the loop ends and before the object is built.
        composite.endStructure(serialDescriptor);
        return new RadiusLocationSearchFilterSearchFieldState(mask, (SimpleActionState) resetButton, placeholder, searchUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RadiusLocationSearchFilterSearchFieldState radiusLocationSearchFilterSearchFieldState = (RadiusLocationSearchFilterSearchFieldState) obj;
        // The getClass() call throws NullPointerException on a null value before any output is
        // written.
        radiusLocationSearchFilterSearchFieldState.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        RadiusLocationSearchFilterSearchFieldState.write$Self$search_list_new(radiusLocationSearchFilterSearchFieldState, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
