/*
 * kotlinx.serialization serializer for PulseTaggingDataDto with two elements, eventType at index 0
 * and eventPayload at index 1, sharing one static descriptor through INSTANCE. deserialize reads
 * the elements in whatever order the decoder yields them, records which ones arrived in a bitmask
 * and hands it to the DTO constructor. serialize writes the payload on every call.
 * childSerializers, the descriptor and both methods must keep the same index order.
 */
package unnamed;

import at.syrodor.dto.common.tagging.PulseTaggingDataDtoEventType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PulseTaggingDataDtoSerializer implements GeneratedKSerializer
{
    public static final PulseTaggingDataDtoSerializer INSTANCE = new PulseTaggingDataDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element names registered here, in this order, are what indices 0 and 1 mean below.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.tagging.PulseTaggingDataDto", INSTANCE, 2);
        pluginDescriptor.k("eventType", true);
        pluginDescriptor.k("eventPayload", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // eventType's serializer comes from the DTO's own childSerializers holder, while the
        // payload uses JsonPayloadSerializer.
        return new KSerializer[] { (KSerializer)PulseTaggingDataDto.childSerializers[0].getValue(), JsonPayloadSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PulseTaggingDataDtoSerializer.descriptor;
        final ElementDecoder composite = decoder.c(descriptor);
        final kotlin.g[] childSerializers = PulseTaggingDataDto.childSerializers;
        // i keeps the loop running until the decoder reports -1; n collects bit 1 for eventType
        // and bit 2 for eventPayload.
        int i = 1;
        int n = 0;
        PulseTaggingDataDtoEventType eventType = null;
        kotlinx.serialization.json.c eventPayload = null;
        while (i != 0) {
            final int decodeElementIndex = composite.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to ThrowHelper.throwUnknownField.
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // The earlier value is passed in, so a repeated key replaces it while its bit
                    // stays set.
                    eventPayload = (kotlinx.serialization.json.c)composite.decodeSerializableElement(descriptor, 1, JsonPayloadSerializer.INSTANCE, eventPayload);
                    n |= 0x2;
                }
                else {
                    eventType = (PulseTaggingDataDtoEventType)composite.decodeSerializableElement(descriptor, 0, (ValueDeserializer)childSerializers[0].getValue(), eventType);
                    n |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        // Must follow the loop so the composite decoder closes the structure it opened.
        composite.endStructure(descriptor);
        // Example: input carrying only eventPayload gives n = 2 and a null eventType.
        return new PulseTaggingDataDto(n, eventType, eventPayload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PulseTaggingDataDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PulseTaggingDataDto pulseTaggingDataDto = (PulseTaggingDataDto)o;
        // Throws NullPointerException on null input.
        pulseTaggingDataDto.getClass();
        final PulseTaggingDataDtoEventType eventType = pulseTaggingDataDto.eventType;
        final SerialDescriptor descriptor = PulseTaggingDataDtoSerializer.descriptor;
        final ElementEncoder composite = encoder.c(descriptor);
        final kotlin.g[] childSerializers = PulseTaggingDataDto.childSerializers;
        // the event type is skipped when it holds its default value
        if (composite.shouldEncodeElementDefault(descriptor) || eventType != PulseTaggingDataDtoEventType.UNKNOWN) {
            composite.encodeSerializableElement(descriptor, 0, (ValueSerializer)childSerializers[0].getValue(), eventType);
        }
        // eventPayload has no default check and is written on every call.
        composite.encodeSerializableElement(descriptor, 1, JsonPayloadSerializer.INSTANCE, pulseTaggingDataDto.eventPayload);
        composite.endStructure(descriptor);
    }
}
