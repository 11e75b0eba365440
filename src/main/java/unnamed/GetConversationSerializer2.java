/*
 * kotlinx.serialization serializer for a get_conversation message with two required elements.
 * response is a ConversationDto handled by ConversationDtoSerializer, and request_id is a string.
 * Deserialization loops over element indices until the decoder reports done, storing each value
 * and setting its presence bit. It then builds GetConversation from the bits and values.
 * Serialization writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GetConversationSerializer2 implements GeneratedSerializer {

    /**
     * Declared before the static block, so the descriptor can name it as owner.
     */
    public static final GetConversationSerializer2 INSTANCE = new GetConversationSerializer2();

    private static final SerialDescriptor descriptor;

    static {
        // The addElement order makes response index 0 and request_id index 1; both are required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("get_conversation", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("response", false);
        pluginGeneratedSerialDescriptor.addElement("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ConversationDtoSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        ConversationDto conversationDto = null;
        boolean reading = true;
        // Presence bits: 1 for response and 2 for request_id, so both present gives 3.
        int seen = 0;
        String requestId = null;
        while (reading) {
            int w = compositeDecoder.decodeElementIndex(desc);
            if (w == -1) {
                reading = false;
            } else if (w == 0) {
                // The earlier conversationDto is passed as the previous value, so a repeated
                // response element is decoded with the first one available to the child
                // serializer.
                conversationDto = (ConversationDto) compositeDecoder.decodeSerializableElement(desc, 0, ConversationDtoSerializer.INSTANCE, conversationDto);
                seen |= 1;
            } else if (w == 1) {
                requestId = compositeDecoder.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                // Any other index goes to ThrowHelper.throwUnknownField and nothing is built.
                ThrowHelper.throwUnknownField(w);
                return null;
            }
        }
        compositeDecoder.endStructure(desc);
        // An element that never arrives leaves its variable null and its bit clear; the
        // constructor receives both.
        return new GetConversation(seen, conversationDto, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetConversation getConversation = (GetConversation) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeSerializableElement(desc, 0, ConversationDtoSerializer.INSTANCE, getConversation.response);
        compositeEncoder.encodeStringElement(desc, 1, getConversation.requestId);
        compositeEncoder.endStructure(desc);
    }
}
