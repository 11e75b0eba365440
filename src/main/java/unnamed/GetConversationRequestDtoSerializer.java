/*
 * Serializes and deserializes the get-conversation request DTO with kotlinx.serialization, using a
 * descriptor whose only element, "conversation_id", is a string. Decoding collects the id and a
 * bit mask of the fields it saw, and passes both to the DTO constructor. Encoding writes the id on
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetConversationRequestDtoSerializer implements GeneratedKSerializer {
    public static final GetConversationRequestDtoSerializer INSTANCE = new GetConversationRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.GetConversationRequestDto", INSTANCE, 1);
        // False marks the field required; if the input lacks it, str stays null and the mask stays
        // 0 when the constructor is called.
        generatedDescriptor.k("conversation_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        String str = null;
        boolean reading = true;
        int seenMask = 0;
        // Loops until decodeElementIndex returns -1; any index other than 0 is an unknown field
        // and throws through ErrorHelper.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                seenMask = 1;
            } else {
                ErrorHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new GetConversationRequestDto(seenMask, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetConversationRequestDto dto = (GetConversationRequestDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        // Unlike optional fields, the id gets no default check and is written on every call.
        composite.encodeStringElement(serialDescriptor, 0, dto.conversationId);
        composite.endStructure(serialDescriptor);
    }
}
