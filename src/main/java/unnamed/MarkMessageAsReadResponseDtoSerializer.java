/*
 * Serializes a response type that carries no fields. The descriptor declares zero elements,
 * encoding writes an empty structure, and decoding builds a new SerializableHolder after
 * confirming that the input holds nothing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkMessageAsReadResponseDtoSerializer implements GeneratedKSerializer {
    public static final MarkMessageAsReadResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MarkMessageAsReadResponseDtoSerializer instance = new MarkMessageAsReadResponseDtoSerializer();
        INSTANCE = instance;
        descriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.MarkMessageAsReadResponseDto", instance, 0);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only one index is read because no element can legally appear; -1 means the structure is
        // already finished.
        int index = composite.decodeElementIndex(serialDescriptor);
        if(index == -1) {
            composite.endStructure(serialDescriptor);
            return new SerializableHolder();
        }

        // Any real index names a field this type does not have, so it is passed to
        // throwUnknownField.
        ThrowHelper.throwUnknownField(index);
        return null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        // The cast makes serialize fail with ClassCastException when it is handed an object of
        // another type.
        SerializableHolder value = (SerializableHolder)object;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
