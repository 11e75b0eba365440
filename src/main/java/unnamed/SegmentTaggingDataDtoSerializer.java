/*
 * kotlinx.serialization serializer for SegmentTaggingDataDto, shared through INSTANCE. There are
 * four elements: eventName, eventTrigger, eventVersion and eventPayload, a JSON object. The
 * trigger's serializer comes from slot 1 of the DTO's lazy childSerializers array, and the same
 * slot is used when reading and writing. Decoding collects a presence mask and passes it to the
 * DTO constructor. Encoding leaves out an UNKNOWN trigger unless the format asks for defaults,
 * which matches the trigger being marked optional in the descriptor.
 */
package unnamed;

import at.syrodor.dto.common.tagging.SegmentTaggingDataDtoEventTrigger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentTaggingDataDtoSerializer implements GeneratedKSerializer {
    public static final SegmentTaggingDataDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public SegmentTaggingDataDtoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 1 of the lazy array is read, so the trigger serializer is resolved on first
        // use rather than when the class loads.
        final kotlin.Lazy[] gVarArr = SegmentTaggingDataDto.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) gVarArr[1].getValue(), LongSerializer2.INSTANCE, JsonObjectSerializer.instance};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = SegmentTaggingDataDtoSerializer.descriptor;
        final ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        final kotlin.Lazy[] gVarArr = SegmentTaggingDataDto.childSerializers;
        // Despite its name, elementIndex is a presence mask: 1 for eventName, 2 for eventTrigger,
        // 4 for eventVersion and 8 for eventPayload. For example, input without a trigger gives 1
        // + 4 + 8 = 13.
        int elementIndex = 0;
        String eventName = null;
        SegmentTaggingDataDtoEventTrigger eventTrigger = null;
        kotlinx.serialization.json.c eventPayload = null;
        // 0 is only a placeholder. Bit 4 of the mask records whether eventVersion was actually
        // read.
        long eventVersion = 0L;
        // i is the loop flag: it stays nonzero while elements remain and drops to 0 when the
        // decoder returns -1.
        int i = 1;
        while (i != 0) {
            int element2 = elementDecoder.decodeElementIndex(descriptor);
            switch (element2) {
                case -1: {
                    i = 0;
                    break;
                }
                case 0: {
                    eventName = elementDecoder.decodeStringElement(descriptor, 0);
                    elementIndex |= 0x1;
                    break;
                }
                case 1: {
                    // The trigger is decoded with the lazily resolved serializer, and the value
                    // seen so far is passed in as the previous value.
                    eventTrigger = (SegmentTaggingDataDtoEventTrigger) elementDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) gVarArr[1].getValue(), eventTrigger);
                    elementIndex |= 0x2;
                    break;
                }
                case 2: {
                    eventVersion = elementDecoder.decodeLongElement(descriptor, 2);
                    elementIndex |= 0x4;
                    break;
                }
                case 3: {
                    // The payload is read as a JSON object through JsonObjectSerializer.
                    eventPayload = (kotlinx.serialization.json.c) elementDecoder.decodeSerializableElement(descriptor, 3, JsonObjectSerializer.instance, eventPayload);
                    elementIndex |= 0x8;
                    break;
                }
                default: {
                    ThrowHelper.throwUnknownField(element2);
                    return null;
                }
            }
        }
        // The structure is closed only after the loop ends normally.
        elementDecoder.endStructure(descriptor);
        return new SegmentTaggingDataDto(elementIndex, eventName, eventTrigger, eventVersion, eventPayload);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SegmentTaggingDataDtoSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final SegmentTaggingDataDto segmentTaggingDataDto = (SegmentTaggingDataDto) value;
        final SerialDescriptor descriptor = SegmentTaggingDataDtoSerializer.descriptor;
        final ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        final kotlin.Lazy[] gVarArr = SegmentTaggingDataDto.childSerializers;
        elementEncoder.encodeStringElement(descriptor, 0, segmentTaggingDataDto.eventName);
        // An UNKNOWN trigger is left out unless the encoder asks for defaults. For example,
        // UNKNOWN with defaults off writes only elements 0, 2 and 3.
        if (elementEncoder.shouldEncodeDefaults(descriptor) || segmentTaggingDataDto.eventTrigger != SegmentTaggingDataDtoEventTrigger.UNKNOWN) {
            elementEncoder.encodeSerializableElement(descriptor, 1, (Serializer) gVarArr[1].getValue(), segmentTaggingDataDto.eventTrigger);
        }
        // Version and payload are always written, whatever their values.
        elementEncoder.encodeLongElement(descriptor, 2, segmentTaggingDataDto.eventVersion);
        elementEncoder.encodeSerializableElement(descriptor, 3, JsonObjectSerializer.instance, segmentTaggingDataDto.eventPayload);
        elementEncoder.endStructure(descriptor);
    }

    static {
        final SegmentTaggingDataDtoSerializer segmentTaggingDataDtoSerializer = new SegmentTaggingDataDtoSerializer();
        INSTANCE = segmentTaggingDataDtoSerializer;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.tagging.SegmentTaggingDataDto", segmentTaggingDataDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.k("eventName", false);
        // true marks eventTrigger as optional, which matches the skip in serialize. The other
        // three elements are not optional.
        pluginGeneratedSerialDescriptor.k("eventTrigger", true);
        pluginGeneratedSerialDescriptor.k("eventVersion", false);
        pluginGeneratedSerialDescriptor.k("eventPayload", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
}
