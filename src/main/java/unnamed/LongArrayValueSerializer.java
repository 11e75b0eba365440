/*
 * kotlinx.serialization serializer for LongArrayValue, a structure with one element named "value"
 * that holds a long[] handled by LongArraySerializer. The static block builds the single shared
 * INSTANCE and descriptor. Both deserialize and serialize open a structure on that descriptor,
 * handle element 0, then close it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LongArrayValueSerializer implements GeneratedKSerializer {

    public static final LongArrayValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LongArrayValueSerializer serializer = new LongArrayValueSerializer();
        INSTANCE = serializer;

        // The descriptor declares one element under the LongArrayValue serial name. The count 1
        // must agree with the single element registered below and with childSerializers.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "androidx.savedstate.serialization.serializers.LongArrayValue",
                serializer,
                1);
        desc.k("value", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongArraySerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.c(desc);

        int index;
        boolean done = false;
        int setBits = 0;
        long[] value = null;

        // Keeps reading element indices from dec.w until one of them is -1.
        loop:
        while (!done) {
            index = dec.w(desc);
            switch (index) {
                case -1:
                    done = true;
                    continue loop;
                // Index 0 reads the array, passing in the previously read value, and sets setBits
                // to 1.
                case 0:
                    value = (long[]) dec.i(desc, 0, LongArraySerializer.INSTANCE, value);
                    setBits = 1;
                    break;
                default:
                    // Any index other than -1 or 0 is passed to ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        dec.a(desc);
        // setBits is 1 if element 0 was read and 0 if it never arrived, in which case value is
        // still null. Both are passed to LongArrayValue.
        return new LongArrayValue(setBits, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SerialDescriptor desc = descriptor;
        long[] value = ((LongArrayValue) obj).value;
        CompositeEncoder enc = encoder.c(desc);
        // Element 0 is written with whatever array the object holds, and then the structure is
        // closed.
        enc.q(desc, 0, LongArraySerializer.INSTANCE, value);
        enc.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
