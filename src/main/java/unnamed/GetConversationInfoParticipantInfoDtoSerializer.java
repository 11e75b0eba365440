/*
 * Encodes and decodes GetConversationInfoParticipantInfoDto as a structure of four elements: id as
 * a long, and uuid, name and avatar_url as strings. The descriptor is built once in the static
 * block and fixes the element order from 0 to 3. Both deserialize and serialize address elements
 * by those indices. The encoded name avatar_url maps to the avatarUrl field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetConversationInfoParticipantInfoDtoSerializer implements GeneratedKSerializer {
    public static final GetConversationInfoParticipantInfoDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetConversationInfoParticipantInfoDtoSerializer serializer = new GetConversationInfoParticipantInfoDtoSerializer();
        INSTANCE = serializer;
        // Element indices follow the order of the addElement calls below, so reordering them
        // changes which index each case in deserialize handles.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.GetConversationInfoParticipantInfoDto", serializer, 4);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("uuid", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("avatar_url", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Gives one serializer per element in descriptor order: index 0 uses LongSerializer2, and
        // indices 1 to 3 use StringElementSerializer.
        return new KSerializer[]{LongSerializer2.INSTANCE, StringElementSerializer.INSTANCE, StringElementSerializer.INSTANCE, StringElementSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = GetConversationInfoParticipantInfoDtoSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        // These defaults stand for any element absent from the input: id stays 0 and the strings
        // stay null.
        long id = 0L;
        String uuid = null;
        String name = null;
        String avatarUrl = null;
        while(decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // Elements may arrive in any order, and each case stores its value and sets its own
            // bit.
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    id = elementDecoder.decodeLongElement(serialDescriptor, 0);
                    // Bit i is set for element i, so reading all four gives 1|2|4|8 = 15, while an
                    // input carrying only id and name gives 1|4 = 5.
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    uuid = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    name = elementDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    avatarUrl = elementDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                }
                // Any index outside -1 to 3 is passed to ThrowHelper.throwUnknownField.
                default: {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new GetConversationInfoParticipantInfoDto(seenMask, id, uuid, name, avatarUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return GetConversationInfoParticipantInfoDtoSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GetConversationInfoParticipantInfoDto dto = (GetConversationInfoParticipantInfoDto)value;
        // getClass() throws NullPointerException for a null value before anything is written.
        dto.getClass();
        SerialDescriptor serialDescriptor = GetConversationInfoParticipantInfoDtoSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // All four elements are written unconditionally, in index order, with the strings passed
        // exactly as they stand in the dto.
        elementEncoder.encodeLongElement(serialDescriptor, 0, dto.id);
        elementEncoder.encodeStringElement(serialDescriptor, 1, dto.uuid);
        elementEncoder.encodeStringElement(serialDescriptor, 2, dto.name);
        elementEncoder.encodeStringElement(serialDescriptor, 3, dto.avatarUrl);
        elementEncoder.endStructure(serialDescriptor);
    }
}
