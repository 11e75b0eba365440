/*
 * Converts mark-message-as-read events to and from a three-element structure of two strings and a
 * boolean using kotlinx.serialization. One shared instance and one descriptor are built once in
 * the static block. childSerializers, deserialize and serialize all use element indices 0, 1 and 2
 * for the conversation id, the incoming flag and the message id, in that order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkMessageAsReadEventSerializer implements GeneratedKSerializer {
    public static final MarkMessageAsReadEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MarkMessageAsReadEventSerializer markMessageAsReadEventSerializer = new MarkMessageAsReadEventSerializer();
        INSTANCE = markMessageAsReadEventSerializer;
        // The descriptor is created for three elements, and the names follow in index order, so
        // that order must stay in step with the indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.event.MarkMessageAsReadEventDto", markMessageAsReadEventSerializer, 3);
        pluginGeneratedSerialDescriptor.k("conversation_id", false);
        pluginGeneratedSerialDescriptor.k("incoming", false);
        pluginGeneratedSerialDescriptor.k("message_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers are listed in element index order: string, boolean, string.
        return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean incoming = false;
        // Each decoded element sets one bit: 1 for conversation_id, 2 for incoming and 4 for
        // message_id. For example, input with only the two ids gives 5, and the mask is passed to
        // the DTO constructor along with the values.
        int seenMask = 0;
        String conversationId = null;
        String messageId = null;
        boolean z = true;
        while (z) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop; elements may arrive in any order because each is
            // matched by its index.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                conversationId = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                incoming = elementDecoder.decodeBooleanElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                messageId = elementDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new MarkMessageAsReadEventDto(seenMask, conversationId, incoming, messageId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MarkMessageAsReadEventDto value2 = (MarkMessageAsReadEventDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // All three fields are always written in index order, with no presence check.
        elementEncoder.encodeStringElement(serialDescriptor, 0, value2.conversationId);
        elementEncoder.encodeBooleanElement(serialDescriptor, 1, value2.incoming);
        elementEncoder.encodeStringElement(serialDescriptor, 2, value2.messageId);
        elementEncoder.endStructure(serialDescriptor);
    }
}
