/*
 * Serializes kotlin.ULong as an inline wrapper around a long, keeping only its raw 64 bits.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer {

    public static final ULongSerializer instance = new ULongSerializer();

    public static final InlineSerialDescriptor descriptor;

    static {
        LongSerializer2 longSerializer2 = LongSerializer2.INSTANCE;
        // The descriptor is named kotlin.ULong and built on the long primitive descriptor.
        descriptor = BundleCompat.inlinePrimitiveDescriptor("kotlin.ULong", longSerializer2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new kotlin.ULong(decoder.decodeInline(descriptor).decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long value = ((kotlin.ULong) obj).data;
        // Values above Long.MAX_VALUE travel as negative longs: the ULong maximum is written as -1
        // and read back as the same bits.
        encoder.encodeInline(descriptor).encodeLong(value);
    }
}
