/*
 * kotlinx.serialization serializer for CreateConversationRequestDto that maps it to four elements
 * in order: client_conversation_id (string), ad_id (long), ad_uuid (string) and message, a nested
 * SendMessageRequestDto handled by NestedDtoSerializer. One shared INSTANCE holds the descriptor
 * built once in the static block. childSerializers, deserialize and serialize must list the
 * elements in the same index order, so adding or moving a field means changing all four places
 * together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateConversationRequestDtoSerializer implements GeneratedSerializer {
    public static final CreateConversationRequestDtoSerializer INSTANCE = new CreateConversationRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 must equal the number of addElement calls, and the snake_case element names
        // here differ from the camelCase DTO fields read in serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.CreateConversationRequestDto", INSTANCE, 4);
        serialDescriptor.addElement("client_conversation_id", false);
        serialDescriptor.addElement("ad_id", false);
        serialDescriptor.addElement("ad_uuid", false);
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, NestedDtoSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Presence mask with bits 1, 2, 4 and 8 for indices 0 to 3; for example, 11 means ad_uuid
        // (bit 4) was absent. The mask is passed first to the DTO constructor.
        int i = 0;
        String str = null;
        String str2 = null;
        SendMessageRequestDto message = null;
        // These are the values used when an element is missing: null for both strings and the
        // message, and 0 for ad_id.
        long j = 0L;
        boolean z = true;
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = composite.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    j = composite.decodeLongElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str2 = composite.decodeStringElement(descriptor2, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    // The current message is passed as the previous value, so the decoder can
                    // reuse it if the element appears again.
                    message = (SendMessageRequestDto) composite.decodeSerializableElement(descriptor2, 3, NestedDtoSerializer.INSTANCE, message);
                    i |= 8;
                } else {
                    // Any index outside 0 to 3 goes to SerializerErrors.unknownField, and no DTO
                    // is built for it.
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(descriptor2);
        return new CreateConversationRequestDto(i, str, j, str2, message);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CreateConversationRequestDto value = (CreateConversationRequestDto) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, value.clientConversationId);
        composite.encodeLongElement(descriptor2, 1, value.adId);
        composite.encodeStringElement(descriptor2, 2, value.adUuid);
        composite.encodeSerializableElement(descriptor2, 3, NestedDtoSerializer.INSTANCE, value.message);
        composite.endStructure(descriptor2);
    }
}
