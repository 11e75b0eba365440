/*
 * Reads and writes a conversation-creation event as a seven-element structure through
 * kotlinx.serialization. One static descriptor lists the elements by serial name in index order.
 * Both deserialize and serialize walk those same indices, so the addElement order, the switch
 * cases, the constructor arguments and childSerializers must stay in step. Nested values go
 * through their own serializers. The conversation type's serializer is taken lazily from slot 6 of
 * the event class's lazySerializers.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.ConversationTypeDto;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateConversationEventDtoSerializer implements GeneratedKSerializer {
    public static final CreateConversationEventDtoSerializer INSTANCE = new CreateConversationEventDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 7 must equal the number of addElement calls that follow; each element's index
        // is its call position, from 0 for participant_info to 6 for type, and false marks it as
        // not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.event.CreateConversationEventDto", INSTANCE, 7);
        pluginDescriptor.addElement("participant_info", false);
        pluginDescriptor.addElement("conversation_id", false);
        pluginDescriptor.addElement("ad_info", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("last_message", false);
        pluginDescriptor.addElement("unseen", false);
        pluginDescriptor.addElement("type", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoding) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoding.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = CreateConversationEventDto.lazySerializers;
        // z keeps the loop running until the decoder returns -1 for end of structure; i receives
        // the unseen count, and i2 is a bitmask of which indices were actually read.
        boolean z = true;
        int i = 0;
        int i2 = 0;
        UserInfoDto participantInfo = null;
        String conversationId = null;
        AdInfoDto adInfoDto = null;
        String createdAt = null;
        LastMessageDto lastMessageDto = null;
        ConversationTypeDto type = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    participantInfo = (UserInfoDto) beginStructure.decodeSerializableElement(serialDescriptor, 0, UserInfoDtoSerializer.INSTANCE, participantInfo);
                    // Each case sets bit 1 << index in i2; for example, reading only
                    // conversation_id (index 1) and type (index 6) leaves i2 = 2 | 64 = 66.
                    i2 |= 1;
                    break;
                case 1:
                    conversationId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    // Index 2 is the only nullable element, matching getNullable in
                    // childSerializers and the nullable encode call in serialize.
                    adInfoDto = (AdInfoDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, AdInfoDtoSerializer.INSTANCE, adInfoDto);
                    i2 |= 4;
                    break;
                case 3:
                    createdAt = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    lastMessageDto = (LastMessageDto) beginStructure.decodeSerializableElement(serialDescriptor, 4, LastMessageDtoSerializer.INSTANCE, lastMessageDto);
                    i2 |= 16;
                    break;
                case 5:
                    i2 |= 32;
                    i = beginStructure.decodeIntElement(serialDescriptor, 5);
                    break;
                case 6:
                    type = (ConversationTypeDto) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), type);
                    i2 |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is passed to SerializerErrors.throwUnknownField
                    // instead of being skipped.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements absent from the input stay null, or 0 for unseen, and are passed together with
        // the i2 mask that records which ones were decoded.
        return new CreateConversationEventDto(i2, participantInfo, conversationId, adInfoDto, createdAt, lastMessageDto, i, type);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy lazy = CreateConversationEventDto.lazySerializers[6];
        // Array order must match the descriptor indices; the type serializer comes from the same
        // lazy slot 6 that deserialize and serialize use.
        return new KSerializer[]{UserInfoDtoSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(AdInfoDtoSerializer.INSTANCE), StringSerializer.INSTANCE, LastMessageDtoSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazy.getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoding, Object obj_) {
        CreateConversationEventDto obj = (CreateConversationEventDto) obj_;
        SerialDescriptor serialDescriptor = descriptor;
        // All seven elements are written every time, in index order, with adInfo allowed to be
        // null.
        CompositeEncoder beginStructure = encoding.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = CreateConversationEventDto.lazySerializers;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, UserInfoDtoSerializer.INSTANCE, obj.participantInfo);
        beginStructure.encodeStringElement(serialDescriptor, 1, obj.conversationId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, AdInfoDtoSerializer.INSTANCE, obj.adInfo);
        beginStructure.encodeStringElement(serialDescriptor, 3, obj.createdAt);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, LastMessageDtoSerializer.INSTANCE, obj.lastMessage);
        // Element 5, the unseen int, is written through j with the index, the value and the
        // descriptor.
        beginStructure.j(5, obj.unseen, serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), obj.type);
        beginStructure.endStructure(serialDescriptor);
    }
}
