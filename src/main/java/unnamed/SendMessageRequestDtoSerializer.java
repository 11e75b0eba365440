/*
 * Converts ChatMessageRequest to and from the structure named SendMessageRequestDto. It has the
 * strings client_message_id, text and createdAt and a MessageType element named type. Only type is
 * registered as optional; the encoder may leave it out when it equals TEXT. Decoding records each
 * element read as a bit in a mask and hands the mask and values to the ChatMessageRequest
 * constructor.
 */
package unnamed;

import at.syrodor.dto.chat.MessageType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SendMessageRequestDtoSerializer implements GeneratedKSerializer {
    public static final SendMessageRequestDtoSerializer INSTANCE = new SendMessageRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Four elements. The true passed with type marks it optional, and the other three are
        // registered as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.SendMessageRequestDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("client_message_id", false);
        pluginGeneratedSerialDescriptor.k("text", false);
        pluginGeneratedSerialDescriptor.k("type", true);
        pluginGeneratedSerialDescriptor.k("createdAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = ChatMessageRequest.lazySerializers;
        // In index order: string serializers for elements 0, 1 and 3, and the MessageType
        // serializer from the lazy table at index 2.
        return new KSerializer[]{nuc.a, nuc.a, (KSerializer) lazySerializers[2].getValue(), nuc.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ChatMessageRequest.lazySerializers;
        int running = 1;
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3. A message decoded without type yields
        // 1+2+8 = 11, and messageType is then still null when it reaches the constructor.
        int seenMask = 0;
        String clientMessageId = null;
        String text = null;
        MessageType messageType = null;
        String createdAt = null;
        while (running != 0) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                running = 0;
            } else if (decodeElementIndex == 0) {
                clientMessageId = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                text = elementDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                // The value decoded so far is passed as the old value, so a repeated type element
                // is decoded against the earlier one.
                messageType = (MessageType) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (yo3) lazySerializers[2].getValue(), messageType);
                seenMask |= 4;
            } else if (decodeElementIndex != 3) {
                // Indices beyond 3 go to throwUnknownField. The null return is reached only if
                // that helper returns.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                createdAt = elementDecoder.decodeStringElement(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new ChatMessageRequest(seenMask, clientMessageId, text, messageType, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChatMessageRequest chatMessageRequest = (ChatMessageRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ChatMessageRequest.lazySerializers;
        String clientMessageId = chatMessageRequest.clientMessageId;
        MessageType type = chatMessageRequest.type;
        elementEncoder.encodeStringElement(serialDescriptor, 0, clientMessageId);
        elementEncoder.encodeStringElement(serialDescriptor, 1, chatMessageRequest.text);
        // the optional type is only written when it differs from TEXT, unless defaults are encoded
        if (elementEncoder.shouldEncodeDefaults(serialDescriptor) || type != MessageType.TEXT) {
            elementEncoder.encodeSerializableElement(serialDescriptor, 2, (EncodingStrategy) lazySerializers[2].getValue(), type);
        }
        // createdAt is always written, after the optional type, keeping element order.
        elementEncoder.encodeStringElement(serialDescriptor, 3, chatMessageRequest.createdAt);
        elementEncoder.endStructure(serialDescriptor);
    }
}
