/*
 * Converts TextPayload2 to and from a kotlinx.serialization structure named "unpause". The
 * structure has a single required string element, "request_id", which holds the payload's text.
 * The descriptor is built once in the static initializer and shared by both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RequestIdSerializer implements GeneratedKSerializer {
    public static final RequestIdSerializer INSTANCE = new RequestIdSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("unpause", INSTANCE, 1);
        // false marks request_id as not optional.
        pluginGeneratedSerialDescriptor.addElement("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedKSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder composite = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Bit 0 of i records that request_id was read; input without it reaches the constructor as
        // mask 0 and a null string.
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            // decodeElementIndex returns -1 when the structure has no more elements. Index 0 is
            // request_id, and any other index is rejected through ThrowHelper.throwUnknownField.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = composite.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        composite.endStructure(descriptor2);
        return new TextPayload2(i, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TextPayload2 textPayload2 = (TextPayload2) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder composite = encoder.beginStructure(descriptor2);
        // request_id, the only element, is written from text on every call.
        composite.encodeStringElement(descriptor2, 0, textPayload2.text);
        composite.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
