/*
 * Serializes Float values as a kotlinx.serialization primitive and leaves the actual read and
 * write to the float methods of the decoder and encoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    /**
     * One shared descriptor, named kotlin.Float, is returned on every call, and INSTANCE is the
     * only instance needed.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", SizeMode2.MODE_5);

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it, so a Double 2.5 is written as 2.5f; a value that is
        // not a Number throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
