/*
 * Reads and writes MarkInboxAsReadEventDto with kotlinx.serialization, using one shared instance
 * and a static descriptor that has a single string element. Decoding loops over element indices
 * until the decoder reports the end, then records the string and a presence bit and builds the DTO
 * from both. Encoding writes the one element. Both paths open the structure with the descriptor
 * and close it with endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkInboxAsReadEventDtoSerializer implements GeneratedKSerializer {
    public static final MarkInboxAsReadEventDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean loop = true;
        // Bit 0 is set once conversationServerId has been read; if the input lacks it, bits stays
        // 0 and the constructor receives null.
        int bits = 0;
        String conversationServerId = null;
        while (loop) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                conversationServerId = elementDecoder.decodeStringElement(serialDescriptor, 0);
                bits |= 1;
            } else {
                // Only index 0 exists, so any other index goes to throwUnknownField.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new MarkInboxAsReadEventDto(bits, conversationServerId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MarkInboxAsReadEventDto value = (MarkInboxAsReadEventDto) obj;
        // Null check: a null value throws before the structure is opened.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.conversationServerId);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        MarkInboxAsReadEventDtoSerializer mark = new MarkInboxAsReadEventDtoSerializer();
        INSTANCE = mark;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.event.MarkInboxAsReadEventDto", mark, 1);
        // The serial name is conversation_id while the field is conversationServerId, so input and
        // output use conversation_id.
        pluginGeneratedSerialDescriptor.addElement("conversation_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
