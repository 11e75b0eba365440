/*
 * Converts a two-field value, a string conversationLocalId and a boolean isUserBlocked, to and
 * from kotlinx.serialization's structured form. A static descriptor names the two elements at
 * indexes 0 and 1. childSerializers, deserialize and serialize all rely on that index order.
 * Decoding loops over element indexes until -1 and records in a bitmask which fields arrived; the
 * bitmask is handed to the ReportConversationSuccess constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReportConversationSuccessDialogSerializer implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final ReportConversationSuccessDialogSerializer instance = new ReportConversationSuccessDialogSerializer();

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor;
        generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.navigation.ChatDestination.ReportConversationSuccessDialog", instance, 2);
        generatedDescriptor.k("conversationLocalId", false);
        generatedDescriptor.k("isUserBlocked", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringElementSerializer stringSerializer = StringElementSerializer.instance;
        // Must follow the descriptor's order: the string serializer for index 0, the boolean
        // serializer for index 1.
        return new KSerializer[]{stringSerializer, BooleanElementSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor describeStructure = descriptor;
        ElementDecoder decodeElementIndex = decoder.c(describeStructure);
        boolean reading = true;
        boolean isUserBlocked = false;
        String conversationLocalId = null;
        // Bit 1 marks conversationLocalId and bit 2 marks isUserBlocked; if only isUserBlocked
        // arrives, the constructor gets 2 with a null id.
        int seenFields = 0;
        while (reading) {
            int decodeElementIndex2 = decodeElementIndex.decodeElementIndex(describeStructure);
            if (decodeElementIndex2 == -1) {
                reading = false;
            } else if (decodeElementIndex2 == 0) {
                conversationLocalId = decodeElementIndex.decodeStringElement(describeStructure, 0);
                seenFields |= 1;
            } else if (decodeElementIndex2 != 1) {
                // Any index other than -1, 0 or 1 goes to throwUnknownField; the null return after
                // it is reached only if that call returns.
                ThrowHelper.throwUnknownField(decodeElementIndex2);
                return null;
            } else {
                isUserBlocked = decodeElementIndex.decodeBooleanElement(describeStructure, 1);
                seenFields |= 2;
            }
        }
        decodeElementIndex.endStructure(describeStructure);
        // Here the mask sits between the id and the flag.
        return new ReportConversationSuccess(conversationLocalId, seenFields, isUserBlocked);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReportConversationSuccess value2 = (ReportConversationSuccess) value;
        value2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder encodeStructure = encoder.c(serialDescriptor);
        // Both elements are always written, in index order, whatever their values.
        encodeStructure.encodeStringElement(serialDescriptor, 0, value2.conversationLocalId);
        encodeStructure.encodeBooleanElement(serialDescriptor, 1, value2.isUserBlocked);
        encodeStructure.endStructure(serialDescriptor);
    }
}
