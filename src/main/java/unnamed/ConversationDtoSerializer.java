/*
 * Converts a ConversationDto to and from kotlinx.serialization's structured format as ten fixed
 * elements, from participant info through the unread marker. The static block builds one shared
 * descriptor that fixes each element's name and index. childSerializers, deserialize and serialize
 * all address elements by those same indices, 0 to 9. Deserialize accepts fields in whatever order
 * the decoder reports them and records each one seen in a bit mask that it passes to the
 * ConversationDto constructor. The serializer for the type element comes from the lazily built
 * table on ConversationDto rather than from a static instance.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.ConversationTypeDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationDtoSerializer implements GeneratedKSerializer {
    /**
     * Single shared instance; it is also passed into the descriptor as the serializer that owns
     * it.
     */
    public static final ConversationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConversationDtoSerializer serializer = new ConversationDtoSerializer();
        INSTANCE = serializer;
        // The element count of 10 must agree with the ten addElement calls below and with the
        // indices used in every method.
        PluginGeneratedSerialDescriptor loader = new PluginGeneratedSerialDescriptor(
                "at.syrodor.chat.base.backend.dto.shared.ConversationDto",
                serializer,
                10
        );
        // Passing false marks each element as not optional, so it is expected in the input rather
        // than defaulted.
        loader.addElement("participant_info", false);
        loader.addElement("conversation_id", false);
        loader.addElement("ad_info", false);
        loader.addElement("created_at", false);
        loader.addElement("last_message", false);
        loader.addElement("unseen", false);
        loader.addElement("type", false);
        loader.addElement("is_blocked_participant", false);
        loader.addElement("is_blocked_by_participant", false);
        loader.addElement("marked_as_unread", false);
        descriptor = loader;
    }

    /**
     * The array order matches the descriptor indices. Slot 2 is wrapped as nullable because ad
     * info may be absent, and slot 6 reads the lazily created serializer for the conversation
     * type.
     */
    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] graphs = ConversationDto.lazyChildSerializers;

        Object[] objects = new KSerializer[10];
        objects[0] = UserInfoDtoSerializer.instance;
        objects[1] = StringSerializer.INSTANCE;
        objects[2] = BuiltinSerializersKt.getNullable(AdInfoDtoSerializer.INSTANCE);
        objects[3] = StringSerializer.INSTANCE;
        objects[4] = LastMessageDtoSerializer.INSTANCE;
        objects[5] = IntSerializer.INSTANCE;
        objects[6] = graphs[6].getValue();
        objects[7] = BooleanSerializer.INSTANCE;
        objects[8] = BooleanSerializer.INSTANCE;
        objects[9] = BooleanSerializer.INSTANCE;
        Object[] objectArray = objects;
        return (KSerializer[]) objectArray;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor = ConversationDtoSerializer.descriptor;
        // All element reads go through this structure decoder, which is closed with endStructure
        // after the loop.
        ElementDecoder dec = decoder2.beginStructure(descriptor);
        kotlin.g[] graphs = ConversationDto.lazyChildSerializers;

        boolean cont = true;
        // Bit mask of fields read, where element n sets bit 1 << n. A complete conversation yields
        // 1023, and one without an ad info element yields 1023 - 4 = 1019.
        int i = 0;
        UserInfoDto p1 = null;
        String p2 = null;
        AdInfoDto p3 = null;
        String p4 = null;
        LastMessageDto p5 = null;
        int p6 = 0;
        ConversationTypeDto p7 = null;
        boolean b = false;
        boolean b2 = false;
        boolean b3 = false;

        while (cont) {
            ElementDecoder elementDecoder = dec;
            SerialDescriptor serialDescriptor = descriptor;
            int idx = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (idx) {
                // The decoder reports -1 when no elements remain, which ends the loop.
                case -1 -> cont = false;
                case 0 -> {
                    // The previous value is handed back to the decoder, so a repeated element is
                    // decoded with what was read before available to it.
                    p1 = (UserInfoDto) elementDecoder.decodeSerializableElement(serialDescriptor, 0, UserInfoDtoSerializer.instance, p1);
                    i |= 1;
                }
                case 1 -> {
                    p2 = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
                case 2 -> {
                    // Ad info is read through the nullable path, so an explicit null leaves p3
                    // null while still setting bit 4.
                    p3 = (AdInfoDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AdInfoDtoSerializer.INSTANCE, p3);
                    i |= 4;
                }
                case 3 -> {
                    p4 = elementDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                }
                case 4 -> {
                    p5 = (LastMessageDto) elementDecoder.decodeSerializableElement(serialDescriptor, 4, LastMessageDtoSerializer.INSTANCE, p5);
                    i |= 16;
                }
                case 5 -> {
                    p6 = elementDecoder.decodeIntElement(serialDescriptor, 5);
                    i |= 32;
                }
                case 6 -> {
                    Object o = elementDecoder.decodeSerializableElement(
                            serialDescriptor, 6,
                            (DeserializationStrategy) graphs[6].getValue(),
                            p7
                    );
                    p7 = (ConversationTypeDto) o;
                    i |= 64;
                }
                case 7 -> {
                    b = elementDecoder.decodeBooleanElement(serialDescriptor, 7);
                    i |= 128;
                }
                case 8 -> {
                    b2 = elementDecoder.decodeBooleanElement(serialDescriptor, 8);
                    i |= 256;
                }
                case 9 -> {
                    b3 = elementDecoder.decodeBooleanElement(serialDescriptor, 9);
                    i |= 512;
                }
                // An index outside -1 to 9 is passed to ThrowHelper.throwUnknownField; the null
                // return is reached only if that call returns.
                default -> {
                    ThrowHelper.throwUnknownField(idx);
                    return null;
                }
            }
        }

        dec.endStructure(descriptor);
        // The mask is the first argument, followed by the field values in index order.
        return new ConversationDto(i, p1, p2, p3, p4, p5, p6, p7, b, b2, b3);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Encoder encoder2 = encoder;
        Object value = obj;
        ConversationDto dto = (ConversationDto) value;
        // Forces a NullPointerException on a null value before any output is written.
        dto.getClass();
        SerialDescriptor descriptor = ConversationDtoSerializer.descriptor;
        ElementEncoder enc = encoder2.beginStructure(descriptor);
        kotlin.g[] graphs = ConversationDto.lazyChildSerializers;

        // Elements are written in index order, 0 to 9, with the same serializers that
        // childSerializers lists.
        enc.encodeSerializableElement(descriptor, 0, UserInfoDtoSerializer.instance, dto.participantInfo);
        enc.encodeStringElement(descriptor, 1, dto.conversationId);
        enc.encodeNullableSerializableElement(descriptor, 2, AdInfoDtoSerializer.INSTANCE, dto.adInfo);
        enc.encodeStringElement(descriptor, 3, dto.createdAt);
        enc.encodeSerializableElement(descriptor, 4, LastMessageDtoSerializer.INSTANCE, dto.lastMessage);
        // Writes the unseen count as the element at index 5.
        enc.encodeIndexed(5, dto.unseen, descriptor);
        enc.encodeSerializableElement(descriptor, 6, (SerializationStrategy) graphs[6].getValue(), dto.type);
        enc.encodeBooleanElement(descriptor, 7, dto.isBlockedParticipant);
        enc.encodeBooleanElement(descriptor, 8, dto.isBlockedByParticipant);
        enc.encodeBooleanElement(descriptor, 9, dto.markedAsUnread);
        enc.endStructure(descriptor);
    }
}
