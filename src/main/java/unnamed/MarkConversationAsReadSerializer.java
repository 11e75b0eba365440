/*
 * Converts a mark-conversation-as-read message to and from kotlinx.serialization form under the
 * descriptor name mark_conversation_as_read. The message holds a response object at index 0 and a
 * request_id string at index 1. The response goes directly through the response DTO serializer
 * instance, with no lazy lookup, and the id goes through the string serializer. A single instance
 * and its descriptor are created together at class load.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkConversationAsReadSerializer implements GeneratedSerializer {
    public static final MarkConversationAsReadSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        MarkConversationAsReadSerializer markConversationAsReadSerializer = new MarkConversationAsReadSerializer();
        INSTANCE = markConversationAsReadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("mark_conversation_as_read", markConversationAsReadSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("response", false);
        pluginGeneratedSerialDescriptor.addElement("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MarkConversationAsReadResponseDtoSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        String str = null;
        boolean decoding = true;
        // i marks the elements read, 1 for the response and 2 for the request id; a message
        // carrying only request_id yields 2 and a null response.
        int i = 0;
        MarkConversationAsReadResponse markConversationAsReadResponse = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 to end the loop; indices other than -1, 0 and 1 go to
            // the unknown-field helper and no message is built.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The response read so far is passed back as the previous value for index 0.
                markConversationAsReadResponse = (MarkConversationAsReadResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, MarkConversationAsReadResponseDtoSerializer.INSTANCE, markConversationAsReadResponse);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new MarkConversationAsRead(i, markConversationAsReadResponse, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MarkConversationAsRead markConversationAsRead = (MarkConversationAsRead) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        // Writing follows descriptor order, response first and request id second, and the
        // structure is ended last.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, MarkConversationAsReadResponseDtoSerializer.INSTANCE, markConversationAsRead.response);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, markConversationAsRead.requestId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
