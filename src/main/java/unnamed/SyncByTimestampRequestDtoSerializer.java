/*
 * Serializer for a two-field request with an int limit and a nullable timestamp, whose descriptor
 * names the fields limit and last_ts. serialize writes both fields in index order. deserialize
 * reads fields in whatever order the decoder reports them, records which ones were seen in a bit
 * mask, and passes the mask and values to the ZonedTimestamp constructor. The timestamp serializer
 * comes from slot 1 of ZonedTimestamp.typeSerializers and is wrapped as nullable for
 * childSerializers.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SyncByTimestampRequestDtoSerializer implements GeneratedKSerializer {
    public static final SyncByTimestampRequestDtoSerializer INSTANCE = new SyncByTimestampRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.SyncByTimestampRequestDto", INSTANCE, 2);
        // Both elements are marked as not optional, and the order they are added in fixes their
        // indices as 0 and 1.
        generatedDescriptor.addElement("limit", false);
        generatedDescriptor.addElement("last_ts", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer timestampSerializer = NullableSerializers.nullable(((KSerializer)ZonedTimestamp.typeSerializers[1].getValue()));
        return new KSerializer[]{IntSerializer.INSTANCE, timestampSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ElementDecoder elementDecoder = decoder.beginStructure(SyncByTimestampRequestDtoSerializer.descriptor);
        kotlin.Lazy[] typeSerializers = ZonedTimestamp.typeSerializers;
        // Absent fields keep these defaults of null timestamp and limit 0. Bit 1 of seenMask marks
        // limit and bit 2 marks last_ts, so a payload with only last_ts yields mask 2.
        ZonedDateTime timestamp = null;
        int limit = 0;
        boolean decoding = true;
        int seenMask = 0;
        while(decoding) {
            int index = elementDecoder.decodeElementIndex(SyncByTimestampRequestDtoSerializer.descriptor);
            if(index != -1) {
                if(index == 0) {
                    limit = elementDecoder.decodeIntElement(SyncByTimestampRequestDtoSerializer.descriptor, 0);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    // The previously decoded timestamp is passed as the old value, so a repeated
                    // last_ts element receives it.
                    timestamp = (ZonedDateTime)elementDecoder.decodeNullableSerializableElement(SyncByTimestampRequestDtoSerializer.descriptor, 1, (DeserializationStrategy)typeSerializers[1].getValue(), timestamp);
                    seenMask |= 2;
                }
                else {
                    // Any index other than 0, 1 or -1 goes to unknownField, and decoding returns
                    // null.
                    ThrowHelpers.unknownField(index);
                    return null;
                }
            }
            else {
                decoding = false;
            }
        }
        elementDecoder.endStructure(SyncByTimestampRequestDtoSerializer.descriptor);
        return new ZonedTimestamp(seenMask, limit, timestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SyncByTimestampRequestDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ZonedTimestamp zonedTimestamp = (ZonedTimestamp)object;
        ElementEncoder elementEncoder = encoder.beginStructure(SyncByTimestampRequestDtoSerializer.descriptor);
        kotlin.Lazy[] typeSerializers = ZonedTimestamp.typeSerializers;
        // Field 0 is written from count and field 1 from timestamp, which may be null.
        elementEncoder.encodeIndexed(0, zonedTimestamp.count, SyncByTimestampRequestDtoSerializer.descriptor);
        elementEncoder.encodeNullableSerializableElement(SyncByTimestampRequestDtoSerializer.descriptor, 1, (SerializationStrategy)typeSerializers[1].getValue(), zonedTimestamp.timestamp);
        elementEncoder.endStructure(SyncByTimestampRequestDtoSerializer.descriptor);
    }
}
