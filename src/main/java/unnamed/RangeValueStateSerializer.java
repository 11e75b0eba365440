/*
 * Reads and writes the range filter state as a structure of three elements: placeholder and
 * queryParameterName as strings and selectedValue as a nullable Long. The descriptor built once in
 * the static block fixes the element names and indices that childSerializers, deserialize and
 * serialize all share. Decoding collects the elements in any order and passes them to RangeInput
 * together with a bit mask of which ones arrived.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RangeValueStateSerializer implements GeneratedKSerializer {
    public static final RangeValueStateSerializer INSTANCE = new RangeValueStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element count of 3 must match the three elements named below and the
        // three serializers returned by childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.RangeValueState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("placeholder", false);
        pluginGeneratedSerialDescriptor.k("queryParameterName", false);
        pluginGeneratedSerialDescriptor.k("selectedValue", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(LongSerializer2.INSTANCE);
        KSerializer stringSerializer = StringSerializer2.INSTANCE;
        // Array order follows element index: 0 and 1 are strings, 2 is the nullable Long.
        return new KSerializer[]{stringSerializer, stringSerializer, nullableLongSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        int presentMask = 0;
        String placeholder = null;
        String queryParameterName = null;
        Long selectedValue = null;
        // Elements may arrive in any order, and an index of -1 ends the loop.
        while (decoding) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                placeholder = elementDecoder.decodeStringElement(serialDescriptor, 0);
                // Each element sets its own bit: placeholder 1, queryParameterName 2,
                // selectedValue 4, so input holding all three gives a mask of 7, and input with
                // only placeholder gives 1.
                presentMask |= 1;
            } else if (decodeElementIndex == 1) {
                queryParameterName = elementDecoder.decodeStringElement(serialDescriptor, 1);
                presentMask |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Any index other than 0, 1, 2 or -1 is rejected with an unknown-field
                    // exception.
                    ThrowHelper.throwUnknownFieldException(decodeElementIndex);
                    return null;
                }
                // The value decoded so far is passed in as the previous value for this element.
                selectedValue = (Long) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer2.INSTANCE, selectedValue);
                presentMask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new RangeInput(presentMask, placeholder, queryParameterName, selectedValue, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RangeInput rangeInput = (RangeInput) obj;
        // getClass() throws NullPointerException on a null value before any encoding starts.
        rangeInput.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder c = encoder.c(serialDescriptor);
        // Field writing is delegated to RangeInput itself, between obtaining the structure encoder
        // and ending the structure.
        RangeInput.write$Self$search_list_new(rangeInput, c, serialDescriptor);
        c.endStructure(serialDescriptor);
    }
}
