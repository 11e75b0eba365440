/*
 * Converts a request carrying a list of conversation ids to and from kotlinx.serialization's
 * element stream, using one shared instance and a one-element descriptor. The list's serializer
 * comes lazily from entry 0 of the request's serializers array in both directions. Decoding loops
 * until the end signal and sets bit 1 when ids is read. It then passes that mask with the list to
 * the request constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeleteConversationsRequestDtoSerializer implements GeneratedKSerializer {
    public static final DeleteConversationsRequestDtoSerializer INSTANCE = new DeleteConversationsRequestDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.DeleteConversationsRequestDto", INSTANCE, 1);
        generatedDescriptor.addElement("ids", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = DeleteConversationsRequestDto.serializers;
        // There is one child serializer, the ids list serializer, which the lazy entry resolves on
        // first access.
        return new KSerializer[]{(KSerializer) serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Stays null if the input has no ids element; bitMask is then 0, and the constructor
        // receives both values.
        List ids = null;

        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = DeleteConversationsRequestDto.serializers;

        boolean decodeElements = true;
        int bitMask = 0;
        while (decodeElements) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decodeElements = false;
            } else if (index == 0) {
                // ids is decoded with the non-nullable element call, passing the list read so far
                // as the previous value.
                ids = (List) composite.decodeSerializableElement(
                        serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), ids);
                bitMask |= 1;
            } else {
                // Any index other than 0 or -1 goes to the unknown-field helper, and no request is
                // built.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }

        composite.endStructure(serialDescriptor);
        return new DeleteConversationsRequestDto(bitMask, ids);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeleteConversationsRequestDto dto = (DeleteConversationsRequestDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = DeleteConversationsRequestDto.serializers;
        composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), dto.ids);
        composite.endStructure(serialDescriptor);
    }
}
