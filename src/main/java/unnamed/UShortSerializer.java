/*
 * Serializes kotlin.t values as an inline wrapper over a short, using an inline descriptor named
 * kotlin.UShort whose underlying serializer is ShortSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineSerialDescriptor descriptor = InlineDescriptors.createInlineDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoder is first narrowed to the inline descriptor; then a short is read and wrapped
        // in kotlin.t.
        return new kotlin.t(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The short field a is written through an encoder narrowed to the same inline descriptor.
        short value = ((kotlin.t) obj).a;
        encoder.encodeInline(descriptor).encodeShort(value);
    }
}
