/*
 * Maps a one-element serial form with the key conversation_id to and from ChatServiceResponse.
 * Decoding reads element indices until the decoder signals the end. It keeps the string and a
 * presence mask of 1 when the key appeared, or 0 when it did not, and passes both to the response
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetConversationIdDtoSerializer implements GeneratedSerializer {

    public static final GetConversationIdDtoSerializer INSTANCE = new GetConversationIdDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.GetConversationIdDto", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("conversation_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.c(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        String conversationId = null;
        while (decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            // Any index other than -1 or 0 is handed to SerializationFailures.unknownField; -1
            // ends the loop.
            if (index != -1) {
                if (index == 0) {
                    conversationId = input.decodeStringElement(serialDescriptor, 0);
                    // Plain assignment rather than OR is enough because there is only one element,
                    // so the mask is either 0 or 1.
                    seen = 1;
                    continue;
                }
                SerializationFailures.unknownField(index);
                return null;
            }
            decoding = false;
        }
        input.endStructure(serialDescriptor);
        // If the key never appeared, conversationId is still null and seen is 0 here.
        return new ChatServiceResponse(seen, conversationId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChatServiceResponse chatServiceResponse = (ChatServiceResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, chatServiceResponse.conversationId);
        output.endStructure(serialDescriptor);
    }
}
