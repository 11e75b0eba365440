/*
 * Serializes and deserializes a tagging DTO of three elements: an event type, an event name and
 * JSON event properties. A single shared INSTANCE and a static descriptor are built once in the
 * static initializer. The descriptor's indices 0, 1 and 2 are the same ones used by
 * childSerializers, deserialize and serialize, so all of them must stay in step. The event type's
 * serializer is read lazily from the DTO's own child serializer table.
 */
package unnamed;

import at.syrodor.dto.common.tagging.PianoTaggingDataDtoEventType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PianoTaggingDataDtoSerializer implements GeneratedKSerializer {

    public static final PianoTaggingDataDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new PianoTaggingDataDtoSerializer();
        // The count of 3 must match the addElement calls below; the second argument marks an
        // element optional, and only eventType is marked that way.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.tagging.PianoTaggingDataDto", INSTANCE, 3);
        descriptor2.addElement("eventType", true);
        descriptor2.addElement("eventName", false);
        descriptor2.addElement("eventProperties", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) PianoTaggingDataDto.$childSerializers[0].getValue(), StringSerializer.INSTANCE, JsonValueSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PianoTaggingDataDtoSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor desc = PianoTaggingDataDtoSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(desc);
        final Lazy[] childSerializers = PianoTaggingDataDto.$childSerializers;
        PianoTaggingDataDtoEventType eventType = null;
        String eventName = null;
        kotlinx.serialization.json.c eventProperties = null;
        // Bit mask of decoded elements: 1 for eventType, 2 for eventName, 4 for eventProperties.
        // Input with only name and properties yields 6, and the mask goes to the DTO constructor
        // with the values.
        int seen = 0;
        boolean running = true;
        while(running) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                // -1 is the decoder's end-of-structure signal, so the loop stops here.
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    // The previous value is passed so that the decoder can merge into it if the
                    // element appears again.
                    eventType = (PianoTaggingDataDtoEventType)composite.decodeSerializableElement(desc, 0, (DeserializationStrategy)childSerializers[0].getValue(), eventType);
                    seen |= 1;
                    break;
                }
                case 1: {
                    eventName = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    eventProperties = (kotlinx.serialization.json.c)composite.decodeSerializableElement(desc, 2, JsonValueSerializer.INSTANCE, eventProperties);
                    seen |= 4;
                    break;
                }
                default: {
                    // An index outside 0..2 goes to the unknown-field handler, and the method
                    // yields null.
                    DecodingErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure closes what beginStructure opened and runs before the DTO is built and
        // returned.
        composite.endStructure(desc);
        return new PianoTaggingDataDto(seen, eventType, eventName, eventProperties);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PianoTaggingDataDto dto = (PianoTaggingDataDto) value;
        PianoTaggingDataDtoEventType eventType = dto.eventType;
        final SerialDescriptor desc = PianoTaggingDataDtoSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(desc);
        final Lazy[] childSerializers = PianoTaggingDataDto.$childSerializers;
        // eventType is optional and is only written when it differs from its default
        if (composite.B(desc) || eventType != PianoTaggingDataDtoEventType.UNKNOWN) {
            composite.encodeSerializableElement(desc, 0, (SerializationStrategy)childSerializers[0].getValue(), eventType);
        }
        // eventName and eventProperties are written every time, in index order after the optional
        // eventType.
        composite.encodeStringElement(desc, 1, dto.eventName);
        composite.encodeSerializableElement(desc, 2, JsonValueSerializer.INSTANCE, dto.eventProperties);
        composite.endStructure(desc);
    }
}
