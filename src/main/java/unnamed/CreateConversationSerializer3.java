/*
 * Serializes a message with serial name "create_conversation" and two fields, payload and
 * created_at, using kotlinx.serialization. The single INSTANCE owns a descriptor built in the
 * static block. deserialize reads fields in whatever order the decoder yields them, marks each one
 * seen as a bit in a mask, and passes the mask to the CreateConversationMessage constructor.
 * serialize writes both fields in index order. The created_at serializer is taken lazily from
 * CreateConversationMessage.childSerializers and allows null.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateConversationSerializer3 implements GeneratedKSerializer {
    public static final CreateConversationSerializer3 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateConversationSerializer3 createConversationSerializer3 = new CreateConversationSerializer3();
        INSTANCE = createConversationSerializer3;
        // The descriptor holds two elements; the order of the following calls fixes payload at
        // index 0 and created_at at index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("create_conversation", createConversationSerializer3, 2);
        pluginGeneratedSerialDescriptor.k("payload", false);
        pluginGeneratedSerialDescriptor.k("created_at", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(17));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices; the serializer at index 1 is wrapped to
        // accept null.
        return new KSerializer[]{ConversationPayloadSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) CreateConversationMessage.childSerializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        Lazy[] childSerializers = CreateConversationMessage.childSerializers;
        // Bit 1 marks payload and bit 2 marks created_at; a message carrying only payload gives
        // mask 1.
        int mask = 0;
        boolean running = true;
        ZonedDateTime zonedDateTime = null;
        ConversationPayload payload = null;
        while (running) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex ends the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The value decoded so far is passed back in as the previous value for this
                // element.
                payload = (ConversationPayload) elementDecoder.decodeSerializableElement(serialDescriptor, 0, ConversationPayloadSerializer.INSTANCE, payload);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 goes to the unknown-field error.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                zonedDateTime = (ZonedDateTime) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), zonedDateTime);
                mask |= 2;
            }
        }
        // The structure is closed only after every element has been read, and before the message
        // is built.
        elementDecoder.endStructure(serialDescriptor);
        return new CreateConversationMessage(mask, payload, zonedDateTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateConversationMessage message = (CreateConversationMessage) obj;
        // A null message throws NullPointerException before anything is written.
        message.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        Lazy[] childSerializers = CreateConversationMessage.childSerializers;
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, ConversationPayloadSerializer.INSTANCE, message.payload);
        // created_at is written through the nullable path, so a null createdAt is accepted.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), message.createdAt);
        elementEncoder.endStructure(serialDescriptor);
    }
}
