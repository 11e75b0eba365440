/*
 * Serializes Kotlin doubles as the primitive kind named kotlin.Double, through one shared instance
 * and descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", DoubleKind.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and widened to double. For example, an Integer 3 is encoded as
        // 3.0. A non-Number throws ClassCastException.
        double value = ((Number) obj).doubleValue();
        encoder.encodeDouble(value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.E();
    }
}
