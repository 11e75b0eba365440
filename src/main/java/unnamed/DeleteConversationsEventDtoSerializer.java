/*
 * Encodes and decodes a delete-conversations event DTO that has a single list element at index 0.
 * The static block builds one shared descriptor and INSTANCE. childSerializers, deserialize and
 * serialize all take element 0's serializer from the DTO's lazy childSerializers array, so both
 * directions use the same list serializer. deserialize records whether the element appeared in a
 * bitmask that is passed to the DTO constructor together with the list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeleteConversationsEventDtoSerializer implements GeneratedKSerializer {

    public static final DeleteConversationsEventDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeleteConversationsEventDtoSerializer deleteConversationsEventDtoSerializer = new DeleteConversationsEventDtoSerializer();
        INSTANCE = deleteConversationsEventDtoSerializer;
        // The descriptor is declared for exactly one element, so index 0 is the only index
        // deserialize accepts.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.event.DeleteConversationsEventDto", deleteConversationsEventDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.k("conversation_ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) DeleteConversationsEventDto.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = DeleteConversationsEventDto.childSerializers;
        List conversationIds = null;
        int seenFields = 0;
        boolean reading = true;
        int seenSoFar = 0;
        while (reading) {
            // An index of -1 ends the loop, and the bits collected so far become seenFields.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
                seenFields = seenSoFar;
            } else {
                if (index != 0) {
                    // Any other index goes to ThrowHelper, and null is returned instead of a
                    // partial DTO.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // The previously decoded list is passed back in with each call, and the result
                // replaces it, so a repeated index keeps only the last decoded value.
                conversationIds = (List)elementDecoder.decodeSerializableElement(serialDescriptor, index, (ValueDeserializer)serializers[0].getValue(), conversationIds);
                // Bit 1 records that element 0 was seen. Input with no elements leaves the bitmask
                // at 0, giving DeleteConversationsEventDto(0, null).
                seenSoFar = 1;
            }
        }
        // endStructure is reached only after the loop ends at index -1.
        elementDecoder.endStructure(serialDescriptor);
        return new DeleteConversationsEventDto(seenFields, conversationIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        DeleteConversationsEventDto deleteConversationsEventDto = (DeleteConversationsEventDto)o;
        SerialDescriptor serialDescriptor = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // The DTO's conversationServerIds field is written as element 0 using the same lazy
        // serializer that deserialize reads with.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer)DeleteConversationsEventDto.childSerializers[0].getValue(), deleteConversationsEventDto.conversationServerIds);
        elementEncoder.endStructure(serialDescriptor);
    }
}
