/*
 * Converts the mark-as-read payload to and from a structure of two strings: conversation_id at
 * index 0 and message_id at index 1. Every call uses the one descriptor built in the static block.
 * Decoding reads indices until it gets -1 and records each field it sees in a bitmask that goes to
 * MarkReadPayload. Encoding writes both strings in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkMessageAsReadRequestDtoSerializer implements GeneratedKSerializer {
    public static final MarkMessageAsReadRequestDtoSerializer INSTANCE = new MarkMessageAsReadRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls and the two child serializers; false
        // marks each field as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.MarkMessageAsReadRequestDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("conversation_id", false);
        pluginGeneratedSerialDescriptor.addElement("message_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder c = decoder.c(serialDescriptor);
        boolean z = true;
        int i = 0;
        String str3 = null;
        String str4 = null;
        while (z) {
            // Elements may arrive in any order, and -1 ends the loop.
            int v = c.decodeElementIndex(serialDescriptor);
            if (v != -1) {
                if (v != 0) {
                    if (v == 1) {
                        str3 = c.decodeStringElement(serialDescriptor, 1);
                        // Bit 2 records message_id and bit 1 records conversation_id, so input
                        // with both fields gives mask 3.
                        i |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 is reported, and decoding returns null
                        // without ending the structure.
                        SerializerErrors.reportUnknownField(v);
                        return null;
                    }
                } else {
                    str4 = c.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        c.endStructure(serialDescriptor);
        // A field that never arrived stays null and its bit stays clear; input with only
        // conversation_id gives mask 1.
        return new MarkReadPayload(i, str4, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MarkReadPayload payload = (MarkReadPayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder c = encoder.c(serialDescriptor);
        // Indices here must match the descriptor order: 0 for conversationId, 1 for messageId.
        c.encodeStringElement(serialDescriptor, 0, payload.conversationId);
        c.encodeStringElement(serialDescriptor, 1, payload.messageId);
        c.endStructure(serialDescriptor);
    }
}
