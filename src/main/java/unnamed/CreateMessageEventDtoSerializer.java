/*
 * Serializes and deserializes CreateMessageEventDto for kotlinx.serialization, using a
 * nine-element descriptor whose element order fixes the indices used in both directions.
 * childSerializers, deserialize and serialize all take the createdAt, type and attachments
 * serializers from the Lazy array CreateMessageEventDto.childSerializers at indices 1, 6 and 8.
 * Plain strings and the boolean use built-in serializers. deserialize accepts elements in whatever
 * order the decoder yields them and passes a bitmask of the elements it saw to the DTO constructor
 * along with the values.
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

public final class CreateMessageEventDtoSerializer implements GeneratedSerializer {
    /**
     * Created first in the static block because the descriptor is built with a reference to this
     * serializer.
     */
    public static final CreateMessageEventDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CreateMessageEventDtoSerializer createMessageEventDtoSerializer = new CreateMessageEventDtoSerializer();
        instance = createMessageEventDtoSerializer;
        // Every element is added with isOptional false, so even the nullable parameters and
        // attachments are marked as required. Indices 0 to 8 follow the order of the addElement
        // calls and must match the positions used in childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.event.CreateMessageEventDto", createMessageEventDtoSerializer, 9);
        serialDescriptor.addElement("conversation_id", false);
        serialDescriptor.addElement("created_at", false);
        serialDescriptor.addElement("message_id", false);
        serialDescriptor.addElement("client_message_id", false);
        serialDescriptor.addElement("is_mine", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("parameters", false);
        serialDescriptor.addElement("attachments", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = CreateMessageEventDto.childSerializers;
        // Array positions follow element indices. Parameters (7) and attachments (8) are wrapped
        // with getNullable because their values may be null.
        return new KSerializer[]{StringSerializer.instance, (KSerializer) childSerializers[1].getValue(), StringSerializer.instance, StringSerializer.instance, BooleanSerializer.instance, StringSerializer.instance, (KSerializer) childSerializers[6].getValue(), BuiltinSerializersKt.getNullable(MessageParametersDtoSerializer.instance), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[8].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = CreateMessageEventDtoSerializer.descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = CreateMessageEventDto.childSerializers;
        List attachments = null;
        String text = null;
        String conversationId = null;
        ZonedDateTime createdAt = null;
        String messageId = null;
        String clientMessageId = null;
        boolean isMine = false;
        MessageParametersDto parameters = null;
        MessageTypeDto type = null;
        // Stays 1 until the decoder returns -1 for index, which signals that no elements remain in
        // the structure.
        int reading = 1;
        // Bit n is set once element n has been read
        int mask = 0;
        while (reading != 0) {
            // The decoder decides the order, so elements can arrive in any sequence; each case
            // stores its value and sets its own bit.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    conversationId = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value, which is still null
                    // unless createdAt already appeared earlier in the input.
                    createdAt = (ZonedDateTime) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), createdAt);
                    mask |= 2;
                    break;
                case 2:
                    messageId = beginStructure.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    clientMessageId = beginStructure.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    isMine = beginStructure.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    text = beginStructure.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    type = (MessageTypeDto) beginStructure.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), type);
                    mask |= 64;
                    break;
                case 7:
                    // Uses the nullable decode path, so an explicit null in the input is accepted
                    // for parameters; attachments in case 8 works the same way.
                    parameters = (MessageParametersDto) beginStructure.decodeNullableSerializableElement(descriptor, 7, MessageParametersDtoSerializer.instance, parameters);
                    mask |= 128;
                    break;
                case 8:
                    attachments = (List) beginStructure.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy) childSerializers[8].getValue(), attachments);
                    mask |= 256;
                    break;
                default:
                    // An index outside 0 to 8 goes to Errors.unknownField, and deserialize then
                    // returns null without calling endStructure.
                    Errors.unknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // For example, input with all nine elements gives mask 511, bits 0 to 8. If only
        // conversation_id (bit 0) and text (bit 5) arrived, the mask is 1 | 32 = 33, and every
        // unread field keeps its initial null or false.
        return new CreateMessageEventDto(mask, conversationId, createdAt, messageId, clientMessageId, isMine, text, type, parameters, attachments);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a CreateMessageEventDto; any other type fails this cast with
        // ClassCastException.
        CreateMessageEventDto createMessageEventDto = (CreateMessageEventDto) value;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = CreateMessageEventDtoSerializer.descriptor;
        // Writes all nine elements in index order with no skipping. Parameters and attachments go
        // through the nullable encoders, so a null value is written rather than omitted.
        ElementEncoder beginStructure = encoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = CreateMessageEventDto.childSerializers;
        beginStructure.encodeStringElement(descriptor, 0, createMessageEventDto.conversationId);
        beginStructure.encodeSerializableElement(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), createMessageEventDto.createdAt);
        beginStructure.encodeStringElement(descriptor, 2, createMessageEventDto.messageId);
        beginStructure.encodeStringElement(descriptor, 3, createMessageEventDto.clientMessageId);
        beginStructure.encodeBooleanElement(descriptor, 4, createMessageEventDto.isMine);
        beginStructure.encodeStringElement(descriptor, 5, createMessageEventDto.text);
        beginStructure.encodeSerializableElement(descriptor, 6, (SerializationStrategy) childSerializers[6].getValue(), createMessageEventDto.type);
        beginStructure.encodeNullableSerializableElement(descriptor, 7, MessageParametersDtoSerializer.instance, createMessageEventDto.parameters);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy) childSerializers[8].getValue(), createMessageEventDto.attachments);
        beginStructure.endStructure(descriptor);
    }
}
