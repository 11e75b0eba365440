/*
 * Converts the tagging DTO to and from kotlinx.serialization's structured format. A static
 * descriptor fixes four elements in order: eventType, eventToken, revenue and currency.
 * deserialize reads elements by index in whatever order the decoder yields them and records each
 * one seen as a bit in a mask handed to the DTO constructor. serialize writes them back in index
 * order, leaving out eventType when it is UNKNOWN unless the encoder asks for defaults.
 */
package unnamed;

import at.syrodor.dto.common.tagging.AdjustTaggingDataDtoEventType;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class AdjustTaggingDataDtoSerializer implements GeneratedKSerializer {

    public static final AdjustTaggingDataDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdjustTaggingDataDtoSerializer serializer = new AdjustTaggingDataDtoSerializer();
        INSTANCE = serializer;
        // The second addElement argument marks an element as optional: only eventType is optional,
        // the other three are required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.tagging.AdjustTaggingDataDto", serializer, 4);
        serialDescriptor.addElement("eventType", true);
        serialDescriptor.addElement("eventToken", false);
        serialDescriptor.addElement("revenue", false);
        serialDescriptor.addElement("currency", false);
        descriptor = serialDescriptor;
    }

    /**
     * The array order must match the element indices above. Slot 0 reuses the DTO's lazily created
     * enum serializer, and revenue and currency are wrapped as nullable.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                (KSerializer) AdjustTaggingDataDto.childSerializers[0].getValue(),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AdjustTaggingDataDtoSerializer.descriptor;
        ElementDecoder dec = decoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = AdjustTaggingDataDto.childSerializers;

        boolean loop = true;
        // Bit mask of elements read: element n sets bit 1<<n. For example, input carrying only
        // eventToken and revenue gives 2|4 = 6.
        int position = 0;
        AdjustTaggingDataDtoEventType eventType = null;
        String eventToken = null;
        BigDecimal revenue = null;
        String currency = null;

        while (loop) {
            int index = dec.decodeElementIndex(descriptor);

            // -1 is the decoder's end-of-structure signal; any other index names one element of
            // the descriptor.
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // The current eventType is passed as the previous value, so if the same key
                // appears twice, the later value replaces the earlier one.
                eventType = (AdjustTaggingDataDtoEventType) dec.decodeSerializableElement(
                        descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), eventType);
                position |= 1;
            } else if (index == 1) {
                eventToken = dec.decodeStringElement(descriptor, 1);
                position |= 2;
            } else if (index == 2) {
                revenue = (BigDecimal) dec.decodeNullableSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, revenue);
                position |= 4;
            } else if (index == 3) {
                currency = (String) dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, currency);
                position |= 8;
            } else {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }

        // endStructure is called only after the loop has drained every element and before the
        // object is built.
        dec.endStructure(descriptor);

        // The mask travels with the raw values, so the constructor can tell which fields actually
        // came from the input.
        return new AdjustTaggingDataDto(position, eventType, eventToken, revenue, currency, (SerializationConstructorMarker) null);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        AdjustTaggingDataDto value = (AdjustTaggingDataDto) obj;

        AdjustTaggingDataDtoEventType eventType = value.eventType;
        SerialDescriptor descriptor = AdjustTaggingDataDtoSerializer.descriptor;
        ElementEncoder enc = encoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = AdjustTaggingDataDto.childSerializers;

        // This skip pairs with eventType being optional in the descriptor: UNKNOWN is omitted from
        // output unless shouldEncodeElementDefault returns true.
        if (enc.shouldEncodeElementDefault(descriptor)
                || eventType != AdjustTaggingDataDtoEventType.UNKNOWN) {
            enc.encodeSerializableElement(descriptor, 0,
                    (SerializationStrategy) childSerializers[0].getValue(), eventType);
        }
        // eventToken is always written as a plain string, while revenue and currency may be
        // written as null.
        enc.encodeStringElement(descriptor, 1, value.eventToken);
        enc.encodeNullableSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, value.revenue);
        enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.currency);

        enc.endStructure(descriptor);
    }
}
