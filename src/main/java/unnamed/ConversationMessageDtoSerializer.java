/*
 * Converts a conversation message DTO to and from kotlinx.serialization formats. One static
 * descriptor lists the nine keys, childSerializers supplies a serializer for each key in the same
 * order, and deserialize and serialize both work through that order by element index. The
 * descriptor, the child serializer array, both coding methods and the decode mask bits must stay
 * aligned, so adding, removing or reordering an element means changing its index in every one of
 * them. The serializers for the timestamp, the message type and the attachments list come from
 * lazy delegates held on ConversationMessageDto.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.MessageTypeDto;

import java.time.ZonedDateTime;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationMessageDtoSerializer implements GeneratedKSerializer {

    /**
     * The static block passes this instance to the descriptor, so it must exist before that block
     * runs; declaring it first guarantees that.
     */
    public static final ConversationMessageDtoSerializer INSTANCE = new ConversationMessageDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement call takes the next index, so created_at is 0 and attachments is 8; the
        // false flag marks none of the elements optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.shared.ConversationMessageDto", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("message_id", false);
        pluginGeneratedSerialDescriptor.addElement("client_message_id", false);
        pluginGeneratedSerialDescriptor.addElement("is_mine", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("read", false);
        pluginGeneratedSerialDescriptor.addElement("parameters", false);
        pluginGeneratedSerialDescriptor.addElement("attachments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {

        // Each entry must sit at its element's index. Positions 0, 5 and 8 read the DTO's lazy
        // cache, and getValue builds each serializer on first use; positions 7 and 8 are nullable,
        // matching the nullable decode and encode calls.
        kotlin.Lazy[] conversationMessageDto$$cachedSerializer$delegates = ConversationMessageDto.$childSerializers;
        return new KSerializer[]{(KSerializer) conversationMessageDto$$cachedSerializer$delegates[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) conversationMessageDto$$cachedSerializer$delegates[5].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MessageParametersDtoSerializer.instance), BuiltinSerializersKt.getNullable((KSerializer) conversationMessageDto$$cachedSerializer$delegates[8].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = ConversationMessageDtoSerializer.descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(descriptor);
        kotlin.Lazy[] conversationMessageDto$$cachedSerializer$delegates = ConversationMessageDto.$childSerializers;
        // If a key is missing, its local keeps this null or false start value and its mask bit
        // stays clear.
        List value = null;
        boolean decoding = true;
        MessageParametersDto nullableSerializableElement = null;
        // Records which elements were seen: element k sets bit 1 << k. Input holding only
        // message_id and text gives 0x2 | 0x10 = 0x12, and all nine keys give 0x1FF. The mask is
        // the constructor's first argument.
        int i = 0;
        ZonedDateTime timeElement = null;
        String s = null;
        String s1 = null;
        boolean booleanElement = false;
        String stringElement = null;
        MessageTypeDto type = null;
        boolean read = false;
        // The decoder says which element comes next, so keys may arrive in any order; -1
        // (DECODE_DONE) ends the loop.
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The value already read for this element is passed as the previous value, so
                    // a repeated key reaches the decoder with the earlier result.
                    timeElement = (ZonedDateTime) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) conversationMessageDto$$cachedSerializer$delegates[0].getValue(), timeElement);
                    i |= 1;
                    continue;
                case 1:
                    s = beginStructure.decodeStringElement(descriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    s1 = beginStructure.decodeStringElement(descriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    booleanElement = beginStructure.decodeBooleanElement(descriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    stringElement = beginStructure.decodeStringElement(descriptor, 4);
                    i |= 0x10;
                    continue;
                case 5:
                    type = (MessageTypeDto) beginStructure.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) conversationMessageDto$$cachedSerializer$delegates[5].getValue(), type);
                    i |= 0x20;
                    continue;
                case 6:
                    read = beginStructure.decodeBooleanElement(descriptor, 6);
                    i |= 0x40;
                    continue;
                case 7:
                    // A null in the input is stored as null and still sets bit 0x80.
                    nullableSerializableElement = (MessageParametersDto) beginStructure.decodeNullableSerializableElement(descriptor, 7, MessageParametersDtoSerializer.instance, nullableSerializableElement);
                    i |= 0x80;
                    continue;
                case 8:
                    value = (List) beginStructure.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy) conversationMessageDto$$cachedSerializer$delegates[8].getValue(), value);
                    i |= 0x100;
                    continue;
                // Any index outside 0 to 8 goes to ThrowHelper.throwUnknownField, and no DTO is
                // built.
                default:
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new ConversationMessageDto(i, timeElement, s, s1, booleanElement, stringElement, type, read, nullableSerializableElement, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {

        return ConversationMessageDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {

        final ConversationMessageDto dto = (ConversationMessageDto) object;
        SerialDescriptor descriptor = ConversationMessageDtoSerializer.descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(descriptor);
        kotlin.Lazy[] conversationMessageDto$$cachedSerializer$delegates = ConversationMessageDto.$childSerializers;
        // Writes all nine elements in index order from the matching DTO fields. Parameters and
        // attachments are written even when null.
        beginStructure.encodeSerializableElement(descriptor, 0, (SerializationStrategy) conversationMessageDto$$cachedSerializer$delegates[0].getValue(), dto.createdAt);
        beginStructure.encodeStringElement(descriptor, 1, dto.messageId);
        beginStructure.encodeStringElement(descriptor, 2, dto.clientMessageId);
        beginStructure.encodeBooleanElement(descriptor, 3, dto.isMine);
        beginStructure.encodeStringElement(descriptor, 4, dto.text);
        beginStructure.encodeSerializableElement(descriptor, 5, (SerializationStrategy) conversationMessageDto$$cachedSerializer$delegates[5].getValue(), dto.type);
        beginStructure.encodeBooleanElement(descriptor, 6, dto.read);
        beginStructure.encodeNullableSerializableElement(descriptor, 7, MessageParametersDtoSerializer.instance, dto.parameters);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy) conversationMessageDto$$cachedSerializer$delegates[8].getValue(), dto.attachments);
        beginStructure.endStructure(descriptor);
    }
}
