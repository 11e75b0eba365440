/*
 * Converts a StringValueData to and from the serial form named mark_conversation_as_unread, which
 * holds one required string element, request_id. A single shared instance owns the descriptor.
 * Serialize writes the value at index 0. Deserialize reads elements until the decoder reports the
 * end, then builds the data object from a presence flag and the string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkConversationAsUnreadSerializer implements GeneratedKSerializer {
    public static final MarkConversationAsUnreadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MarkConversationAsUnreadSerializer markConversationAsUnreadSerializer = new MarkConversationAsUnreadSerializer();
        INSTANCE = markConversationAsUnreadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("mark_conversation_as_unread", markConversationAsUnreadSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer, matching the single descriptor element.
        return new KSerializer[]{StringValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that no elements remain; any index other than 0 throws.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                // With one element, the mask is just 1 once request_id is read; if it never
                // appears, the data object gets 0 and a null string.
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new StringValueData(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StringValueData stringValueData = (StringValueData) obj;
        // A null object throws NullPointerException here, before encoding starts.
        stringValueData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, stringValueData.value);
        beginStructure.endStructure(serialDescriptor);
    }
}
