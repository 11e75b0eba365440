/*
 * Converts CreateMessageEvent to and from a two-element kotlinx.serialization structure named
 * create_message, with payload at index 0 and a nullable ZonedDateTime, created_at, at index 1.
 * The static block builds the single instance and its descriptor once. deserialize, serialize and
 * childSerializers use the same serializer for each index, so the three stay in step. Decoding
 * records the elements it saw in a bit mask that is handed to the event's constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateMessageSerializer implements GeneratedKSerializer {
    public static final CreateMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateMessageSerializer createMessageSerializer = new CreateMessageSerializer();
        INSTANCE = createMessageSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("create_message", createMessageSerializer, 2);
        // Registration order fixes the indexes: payload is 0 and created_at is 1, matching both
        // the decode and encode paths.
        pluginGeneratedSerialDescriptor.k("payload", false);
        pluginGeneratedSerialDescriptor.k("created_at", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(17));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CreateMessageEventDtoSerializer.instance, BuiltinSerializers.x((KSerializer) CreateMessageEvent.d[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.g[] childSerializers = CreateMessageEvent.d;
        boolean z = true;
        int i = 0;
        CreateMessageEventDto createMessageEventDto = null;
        ZonedDateTime zonedDateTime = null;
        // Reads elements in whatever order the input gives them until decodeElementIndex returns
        // -1.
        while (z) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                createMessageEventDto = (CreateMessageEventDto) elementDecoder.decodeSerializableElement(serialDescriptor, 0, CreateMessageEventDtoSerializer.instance, createMessageEventDto);
                // Bit 1 marks payload and bit 2 marks created_at. Example: input with both gives
                // 3, input with only payload gives 1, and an empty object gives 0.
                i |= 1;
            } else {
                // Any index other than -1, 0 or 1 goes to SerializationFailures.b, and the method
                // returns null.
                if (decodeElementIndex != 1) {
                    SerializationFailures.b(decodeElementIndex);
                    return null;
                }
                // Uses the nullable path, so an explicit null is accepted and stored as null.
                zonedDateTime = (ZonedDateTime) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), zonedDateTime);
                i |= 2;
            }
        }
        // Closes the structure only after the last element has been read.
        elementDecoder.endStructure(serialDescriptor);
        return new CreateMessageEvent(i, createMessageEventDto, zonedDateTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateMessageEvent value = (CreateMessageEvent) obj;
        // Throws NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // Both elements are always written, created_at even when it is null.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, CreateMessageEventDtoSerializer.instance, value.b);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) CreateMessageEvent.d[1].getValue(), value.c);
        elementEncoder.endStructure(serialDescriptor);
    }
}
