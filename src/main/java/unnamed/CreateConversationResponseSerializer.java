/*
 * Converts a conversation-creation response between a four-element serialized structure and
 * CreateConversationResponseDto. The static descriptor fixes the element names and indexes 0–3,
 * and childSerializers, deserialize and serialize all address elements by those same indexes.
 * Elements 0 and 1 are strings. Elements 2 and 3 are ZonedDateTime values, handled by serializers
 * taken lazily from the DTO's childSerializers array.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateConversationResponseSerializer implements ap5 {
    public static final CreateConversationResponseSerializer INSTANCE = new CreateConversationResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE is already set when it is handed
        // to the descriptor here. The count 4 must equal the addElement calls, each of which is
        // added as non-optional and in the order that defines the indexes.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.CreateConversationResponseDto", INSTANCE, 4);
        generatedDescriptor.addElement("conversation_id", false);
        generatedDescriptor.addElement("message_id", false);
        generatedDescriptor.addElement("message_created_at", false);
        generatedDescriptor.addElement("created_at", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = CreateConversationResponseDto.childSerializers;
        nuc stringSerializer = nuc.a;
        // Positions must follow descriptor order: the string serializer for indexes 0 and 1, then
        // entries 2 and 3 of the DTO's lazy array, the same entries deserialize and serialize use.
        return new KSerializer[]{stringSerializer, stringSerializer, ((KSerializer) lazySerializers[2].getValue()), ((KSerializer) lazySerializers[3].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreateConversationResponseSerializer.descriptor;
        pm2 composite = (pm2) decoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = CreateConversationResponseDto.childSerializers;
        String conversationId = null;
        String messageId = null;
        ZonedDateTime messageCreatedAt = null;
        ZonedDateTime createdAt = null;
        // one bit per element that has been read
        int readMask = 0;
        boolean reading = true;
        while(reading) {
            // Elements may arrive in any order, and -1 ends the loop; a repeated index overwrites
            // the earlier value.
            int index = composite.w(descriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index != 0) {
                if(index != 1) {
                    if(index != 2) {
                        if(index != 3) {
                            // Any index other than -1 to 3 goes to ThrowHelper.throwUnknownField,
                            // and no DTO is built.
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }

                        // The value already held for this element, null on the first read, is
                        // passed along with the serializer.
                        createdAt = ((ZonedDateTime) composite.i(descriptor, 3, ((yo3) lazySerializers[3].getValue()), createdAt));
                        readMask |= 8;
                    }
                    else {
                        messageCreatedAt = ((ZonedDateTime) composite.i(descriptor, 2, ((yo3) lazySerializers[2].getValue()), messageCreatedAt));
                        readMask |= 4;
                    }
                }
                else {
                    messageId = composite.u(descriptor, 1);
                    readMask |= 2;
                }
            }
            else {
                conversationId = composite.u(descriptor, 0);
                readMask |= 1;
            }
        }

        composite.a(descriptor);
        // Elements never seen stay null. For example, reading only conversation_id and created_at
        // gives readMask 1 | 8 = 9.
        return new CreateConversationResponseDto(readMask, conversationId, messageId, messageCreatedAt, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreateConversationResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateConversationResponseDto dto = (CreateConversationResponseDto) value;
        SerialDescriptor descriptor = CreateConversationResponseSerializer.descriptor;
        qm2 composite = (qm2) encoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = CreateConversationResponseDto.childSerializers;
        // All four elements are written in index order, with no check of which were present: the
        // strings first, then both timestamps through lazy serializers 2 and 3.
        composite.p(descriptor, 0, dto.conversationId);
        composite.p(descriptor, 1, dto.messageId);
        composite.q(descriptor, 2, ((s3c) lazySerializers[2].getValue()), dto.messageCreatedAt);
        composite.q(descriptor, 3, ((s3c) lazySerializers[3].getValue()), dto.createdAt);
        composite.a(descriptor);
    }
}
