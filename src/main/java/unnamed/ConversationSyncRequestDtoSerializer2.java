/*
 * Serializer for the conversation sync-with-delta request, which has three String fields.
 * deserialize reads elements in whatever order the decoder gives them and records which ones it
 * saw in a bit mask. serialize writes all three in descriptor order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationSyncRequestDtoSerializer2 implements GeneratedKSerializer {
    public static final ConversationSyncRequestDtoSerializer2 INSTANCE;
    /**
     * Element indices are fixed at 0 partner_user_uuid, 1 conversation_id and 2 last_sync_time.
     * Both deserialize and serialize rely on this order.
     */
    private static final SerialDescriptor descriptor;

    static {
        ConversationSyncRequestDtoSerializer2 serializer = new ConversationSyncRequestDtoSerializer2();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.ConversationSyncWithDeltaRequestDto", serializer, 3);
        pluginGeneratedSerialDescriptor.k("partner_user_uuid", false);
        pluginGeneratedSerialDescriptor.k("conversation_id", false);
        pluginGeneratedSerialDescriptor.k("last_sync_time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // One String serializer per element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder c = decoder.c(serialDescriptor);
        boolean decoding = true;
        // Each element read sets one bit: 1 for index 0, 2 for index 1 and 4 for index 2. Reading
        // all three gives 7.
        int seenMask = 0;
        String lastSyncTime = null;
        String conversationId = null;
        String partnerUserUuid = null;
        while (decoding) {
            int decodeElementIndex = c.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. A repeated index overwrites the earlier value and leaves its bit
            // set.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // Any index outside 0 to 2 is passed to throwUnknownField.
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    lastSyncTime = c.decodeStringElement(serialDescriptor, 2);
                    mask = 4;
                } else {
                    conversationId = c.decodeStringElement(serialDescriptor, 1);
                    mask = 2;
                }
                seenMask |= mask;
            } else {
                partnerUserUuid = c.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        c.endStructure(serialDescriptor);
        // Fields never read stay null, and their absence shows only as missing bits. For example,
        // reading only conversation_id passes mask 2.
        return new ConversationSyncWithDeltaRequest2(partnerUserUuid, conversationId, lastSyncTime, seenMask);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ConversationSyncWithDeltaRequest2 conversationSyncWithDeltaRequest2 = (ConversationSyncWithDeltaRequest2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder c = encoder.c(serialDescriptor);
        conversationSyncWithDeltaRequest2.getClass();
        // All three fields are written unconditionally, in index order.
        c.encodeStringElement(serialDescriptor, 0, conversationSyncWithDeltaRequest2.partnerUserUuid);
        c.encodeStringElement(serialDescriptor, 1, conversationSyncWithDeltaRequest2.conversationId);
        c.encodeStringElement(serialDescriptor, 2, conversationSyncWithDeltaRequest2.lastSyncTime);
        c.endStructure(serialDescriptor);
    }
}
