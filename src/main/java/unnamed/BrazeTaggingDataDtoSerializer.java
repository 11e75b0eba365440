/*
 * Reads and writes a two-field tagging payload with kotlinx.serialization: an optional event type
 * under "eventType" and a required string under "cardId". The event type serializer is taken from
 * slot 0 of the DTO's lazy childSerializers array, which childSerializers, deserialize and
 * serialize all share. The card id uses the built-in string serializer. Indices 0 and 1 must stay
 * the same across the descriptor, the decode loop and the encode order.
 */
package unnamed;

import at.syrodor.dto.common.tagging.BrazeTaggingDataDtoEventType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BrazeTaggingDataDtoSerializer implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final BrazeTaggingDataDtoSerializer INSTANCE;

    static {
        BrazeTaggingDataDtoSerializer brazeTaggingDataDtoSerializer = new BrazeTaggingDataDtoSerializer();
        INSTANCE = brazeTaggingDataDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.tagging.BrazeTaggingDataDto", brazeTaggingDataDtoSerializer, 2);
        // true marks eventType as optional, while false below marks cardId as required.
        pluginGeneratedSerialDescriptor.addElement("eventType", true);
        pluginGeneratedSerialDescriptor.addElement("cardId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) BrazeTaggingDataDto.childSerializers[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BrazeTaggingDataDtoSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = BrazeTaggingDataDto.childSerializers;
        boolean reading = true;
        int seenMask = 0;
        String cardId = null;
        BrazeTaggingDataDtoEventType eventType = null;
        // Keys are read in whatever order the input gives them, and each known index sets its bit.
        // Input holding only a card id yields seenMask 2 with eventType left null, while input
        // holding both yields 3. The mask goes to the DTO constructor along with the decoded
        // values.
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An index outside 0 and 1 goes to ThrowHelper, and null is returned only
                        // if that helper does not throw.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                    cardId = beginStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    eventType = (BrazeTaggingDataDtoEventType) beginStructure.decodeSerializableElement(descriptor, 0, (ValueDeserializer) lazySerializers[0].getValue(), eventType);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new BrazeTaggingDataDto(seenMask, eventType, cardId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BrazeTaggingDataDto dto = (BrazeTaggingDataDto) value;
        BrazeTaggingDataDtoEventType eventType = dto.getEventType();
        SerialDescriptor descriptor = BrazeTaggingDataDtoSerializer.descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = BrazeTaggingDataDto.childSerializers;
        // The event type is optional and only written when it differs from its default.
        if (beginStructure.shouldEncodeDefaults(descriptor) || eventType != BrazeTaggingDataDtoEventType.UNKNOWN) {
            // shouldEncodeDefaults lets the format force the write. With it off and eventType
            // UNKNOWN only cardId is emitted, and with it on both keys are.
            beginStructure.encodeSerializableElement(descriptor, 0, (ValueSerializer) lazySerializers[0].getValue(), eventType);
        }
        // cardId is written on every call, whatever the defaults setting.
        beginStructure.encodeStringElement(descriptor, 1, dto.getCardId());
        beginStructure.endStructure(descriptor);
    }
}
