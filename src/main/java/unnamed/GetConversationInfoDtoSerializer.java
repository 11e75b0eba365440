/*
 * Reads and writes GetConversationInfoDto through kotlinx.serialization as a structure of four
 * elements: participant info, ad info and two blocked flags. The static block builds the
 * descriptor once, adding element names in index order. Both directions address elements by those
 * indices 0 to 3, so the descriptor, childSerializers, deserialize and serialize must all keep the
 * same order. Deserializing records which indices arrived in a bitmask, and that mask goes to the
 * DTO constructor. Serializing always writes all four elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetConversationInfoDtoSerializer implements GeneratedKSerializer {
    public static final GetConversationInfoDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        GetConversationInfoDtoSerializer serializer = new GetConversationInfoDtoSerializer();
        instance = serializer;
        // The 4 is the element count. Each addElement call takes the next index, and false marks
        // that element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.GetConversationInfoDto", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("participant_info", false);
        pluginGeneratedSerialDescriptor.addElement("ad_info", false);
        pluginGeneratedSerialDescriptor.addElement("is_blocked_participant", false);
        pluginGeneratedSerialDescriptor.addElement("is_blocked_by_participant", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index: 0 and 1 use the nested DTO serializers, and 2 and 3
        // use the boolean serializer.
        return new KSerializer[]{GetConversationInfoParticipantInfoDtoSerializer.INSTANCE, GetConversationInfoAdInfoDtoSerializer.INSTANCE, BooleanSerializer.instance, BooleanSerializer.instance};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetConversationInfoDtoSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        boolean isBlockedParticipant = false;
        boolean isBlockedByParticipant = false;
        boolean reading = true;
        int seenFields = 0;
        GetConversationInfoAdInfoDto adInfo = null;
        GetConversationInfoParticipantInfoDto participantInfo = null;
        // Loops until decodeElementIndex returns -1, which ends the structure. Elements may arrive
        // in any order, and one that never arrives keeps its starting value of null or false.
        while (reading) {
            int index = elementDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed in as the previous value, for the decoder to use
                // if the same key comes again.
                participantInfo = (GetConversationInfoParticipantInfoDto) elementDecoder.decodeSerializableElement(descriptor, 0, GetConversationInfoParticipantInfoDtoSerializer.INSTANCE, participantInfo);
                // Each index sets its own bit. For example, reading only participant_info and
                // is_blocked_participant gives seenFields 1 | 4 = 5.
                seenFields |= 1;
            } else if (index == 1) {
                adInfo = (GetConversationInfoAdInfoDto) elementDecoder.decodeSerializableElement(descriptor, 1, GetConversationInfoAdInfoDtoSerializer.INSTANCE, adInfo);
                seenFields |= 2;
            } else if (index == 2) {
                isBlockedParticipant = elementDecoder.decodeBooleanElement(descriptor, 2);
                seenFields |= 4;
            } else {
                // Any index outside 0 to 3 is handed to throwUnknownField.
                if (index != 3) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                isBlockedByParticipant = elementDecoder.decodeBooleanElement(descriptor, 3);
                seenFields |= 8;
            }
        }
        // endStructure must come after the last element is read and before the DTO is built.
        elementDecoder.endStructure(descriptor);
        return new GetConversationInfoDto(seenFields, participantInfo, adInfo, isBlockedParticipant, isBlockedByParticipant);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        GetConversationInfoDto value = (GetConversationInfoDto) obj;
        SerialDescriptor descriptor = GetConversationInfoDtoSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        // Writes elements in index order 0 to 3, the same order the descriptor declares.
        elementEncoder.encodeSerializableElement(descriptor, 0, GetConversationInfoParticipantInfoDtoSerializer.INSTANCE, value.participantInfo);
        elementEncoder.encodeSerializableElement(descriptor, 1, GetConversationInfoAdInfoDtoSerializer.INSTANCE, value.adInfo);
        elementEncoder.encodeBooleanElement(descriptor, 2, value.isBlockedParticipant);
        elementEncoder.encodeBooleanElement(descriptor, 3, value.isBlockedByParticipant);
        elementEncoder.endStructure(descriptor);
    }

}
