/*
 * Serializes TextBlockDto through kotlinx.serialization under the serial name create_conversation.
 * Element 0, named response, holds a TextType2, and element 1, named request_id, holds a string.
 * Decoding fills the DTO's type and text from those two elements and tracks the ones that arrived
 * in a bitmask. Encoding writes type and then text in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateConversationSerializer2 implements GeneratedKSerializer {
    public static final CreateConversationSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateConversationSerializer2 createConversationSerializer2 = new CreateConversationSerializer2();
        INSTANCE = createConversationSerializer2;
        // The element count 2 matches the two names registered below, giving response index 0 and
        // request_id index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("create_conversation", createConversationSerializer2, 2);
        pluginGeneratedSerialDescriptor.k("response", false);
        pluginGeneratedSerialDescriptor.k("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the TextType2 serializer and index 1 a plain string serializer, matching
        // the descriptor order.
        return new KSerializer[]{TextType2Serializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Bitmask of elements seen: 1 for response and 2 for request_id, so an input with both
        // yields 3.
        int i = 0;
        boolean decoding = true;
        String requestId = null;
        TextType2 textType = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current textType is passed as the previous value, which is null on the first
                // occurrence of this element.
                textType = (TextType2) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TextType2Serializer.INSTANCE, textType);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                requestId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 goes to throwUnknownField, and null is returned
                // rather than a DTO if that call returns.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The request_id string becomes the DTO's text and the response value its type; elements
        // that never arrived stay null.
        return new TextBlockDto(i, textType, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TextBlockDto textBlockDto = (TextBlockDto) obj;
        textBlockDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        // type is written as the response element and text as request_id, mirroring how
        // deserialize fills them.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TextType2Serializer.INSTANCE, textBlockDto.type);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, textBlockDto.text);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
