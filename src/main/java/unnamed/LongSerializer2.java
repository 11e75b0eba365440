/*
 * kotlinx.serialization serializer for long values, shared through INSTANCE and described by a
 * primitive descriptor named kotlin.Long.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer2 implements KSerializer {
    public static final LongSerializer2 INSTANCE = new LongSerializer2();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Long", SizeMode2.MODE_7);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and converted with longValue, so an Integer 5 encodes as 5 and a
        // Double 2.9 as 2; a value that is not a Number throws ClassCastException.
        encoder.encodeLong(((Number) obj).longValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded primitive long is boxed to a Long on return.
        return decoder.decodeLong();
    }
}
