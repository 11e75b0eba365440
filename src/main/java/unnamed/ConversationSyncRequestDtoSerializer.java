/*
 * Converts a conversation sync request to and from kotlinx.serialization form using five fields:
 * partner user UUID, conversation id, an optional oldest message id, a limit and an optional
 * oldest message timestamp. One shared instance owns a descriptor built at class load.
 * childSerializers, serialize and deserialize all address the fields by the same indices 0 to 4 of
 * that descriptor. The timestamp serializer comes from slot 4 of the DTO's lazy serializer array.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationSyncRequestDtoSerializer implements GeneratedKSerializer {
    public static final ConversationSyncRequestDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConversationSyncRequestDtoSerializer conversationSyncRequestDtoSerializer = new ConversationSyncRequestDtoSerializer();
        INSTANCE = conversationSyncRequestDtoSerializer;
        // The descriptor declares 5 elements. Each addElement call takes the next index in order,
        // so the order of these calls fixes the indices used below, and all five are marked
        // non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.ConversationSyncRequestDto", conversationSyncRequestDtoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("partner_user_uuid", false);
        pluginGeneratedSerialDescriptor.addElement("conversation_id", false);
        pluginGeneratedSerialDescriptor.addElement("oldest_message_id", false);
        pluginGeneratedSerialDescriptor.addElement("limit", false);
        pluginGeneratedSerialDescriptor.addElement("oldest_message_ts", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading the value at slot 4 resolves the lazy timestamp serializer.
        kotlin.Lazy[] lazySerializers = ConversationSyncRequestDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the element indices: two plain strings, a nullable string, an
        // int, then the nullable timestamp.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConversationSyncRequestDto conversationSyncRequestDto = (ConversationSyncRequestDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written by index through the returned element encoder, which endStructure
        // closes after the last one.
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ConversationSyncRequestDto.childSerializers;
        elementEncoder.encodeStringElement(serialDescriptor, 0, conversationSyncRequestDto.partnerUserUuid);
        elementEncoder.encodeStringElement(serialDescriptor, 1, conversationSyncRequestDto.conversationId);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, conversationSyncRequestDto.oldestMessageId);
        // The limit goes through encodeIndexed, whose arguments come in the order index, value,
        // descriptor, unlike the other element calls.
        elementEncoder.encodeIndexed(3, conversationSyncRequestDto.limit, serialDescriptor);
        // A null id or timestamp is handed to the nullable element encoder rather than skipped.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazySerializers[4].getValue(), conversationSyncRequestDto.oldestMessageTs);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ConversationSyncRequestDto.childSerializers;
        boolean reading = true;
        // bit mask of the elements that were present in the input
        int seenMask = 0;
        // Elements absent from the input keep these defaults: 0 for limit and null for the rest.
        int limit = 0;
        String partnerUserUuid = null;
        String conversationId = null;
        String oldestMessageId = null;
        ZonedDateTime oldestMessageTs = null;
        // Elements are taken in whatever order the decoder reports them, until it returns -1.
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    partnerUserUuid = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    // Each element that is present sets bit 1 << index. For example, input holding
                    // only indices 0, 1 and 3 gives 1|2|8 = 11.
                    seenMask |= 1;
                    break;
                case 1:
                    conversationId = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The value read so far is passed as the previous value for this element.
                    oldestMessageId = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, oldestMessageId);
                    seenMask |= 4;
                    break;
                case 3:
                    limit = elementDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    oldestMessageTs = (ZonedDateTime) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), oldestMessageTs);
                    seenMask |= 16;
                    break;
                default:
                    // An index other than -1 to 4 goes to throwUnknownField, and no DTO is built.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask is passed first, so the constructor learns which fields were read. The defaults
        // alone cannot tell an absent limit from a limit of 0.
        return new ConversationSyncRequestDto(seenMask, partnerUserUuid, conversationId, oldestMessageId, limit, oldestMessageTs);
    }
}
