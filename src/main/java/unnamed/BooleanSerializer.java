/*
 * Serializes Kotlin Boolean values for kotlinx.serialization through one shared instance and a
 * primitive descriptor named kotlin.Boolean.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", SizeMode2.BOOLEAN);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.e();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * obj is unboxed to a boolean before encoding, so a null argument throws NullPointerException
     * and a non-Boolean argument throws ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        boolean value = (Boolean) obj;
        encoder.h(value);
    }
}
