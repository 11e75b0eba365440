/*
 * Converts TextPayload3 to and from a kotlinx.serialization structure named "unblock_user" with
 * one string element, "request_id". deserialize passes the decoded string to TextPayload3's
 * constructor, and serialize writes the text field back under the same index 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnblockUserSerializer3 implements GeneratedKSerializer {
    public static final UnblockUserSerializer3 INSTANCE = new UnblockUserSerializer3();
    private static final SerialDescriptor descriptor;

    static {
        // One element is declared, and it is not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("unblock_user", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor2);
        int i = 1;
        int elementsMask = 0;
        String requestId = null;
        // Loops until the decoder returns -1. Index 0 reads the string, and any other index goes
        // to ThrowHelper.throwUnknownField; a repeated index 0 overwrites requestId.
        while (i != 0) {
            int index = elementDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                i = 0;
            } else {
                if (index != 0) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                requestId = elementDecoder.decodeStringElement(descriptor2, 0);
                // If request_id never appears, the mask stays 0 and requestId is still null when
                // the payload is constructed.
                elementsMask = 1;
            }
        }
        elementDecoder.endStructure(descriptor2);
        return new TextPayload3(elementsMask, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TextPayload3 textPayload3 = (TextPayload3) obj;
        textPayload3.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor2);
        // text is written as element 0, so its key in the output is "request_id" even though the
        // field is named text.
        elementEncoder.encodeStringElement(descriptor2, 0, textPayload3.text);
        elementEncoder.endStructure(descriptor2);
    }
}
