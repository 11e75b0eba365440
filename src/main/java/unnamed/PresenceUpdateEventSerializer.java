/*
 * Converts presence-update events to and from kotlinx.serialization structures with three
 * elements: user_uuid as a string, online as a boolean, and last_seen as a nullable value handled
 * by the DTO's lazily held serializer. A single INSTANCE carries one descriptor, built once in the
 * static block and shared by every method. Deserialization reads elements in whatever order the
 * decoder yields them, records which ones were seen in a bit mask, and passes that mask to the DTO
 * constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PresenceUpdateEventSerializer implements GeneratedKSerializer {
    public static final PresenceUpdateEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PresenceUpdateEventSerializer presenceUpdateEventSerializer = new PresenceUpdateEventSerializer();
        INSTANCE = presenceUpdateEventSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.event.PresenceUpdateEventResponseDto", presenceUpdateEventSerializer, 3);
        // Names are registered in order, which fixes the indices 0, 1 and 2 used by the other
        // methods.
        pluginGeneratedSerialDescriptor.k("user_uuid", false);
        pluginGeneratedSerialDescriptor.k("online", false);
        pluginGeneratedSerialDescriptor.k("last_seen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 of the DTO's lazy serializer array is wrapped to accept null, matching the
        // nullable last_seen element.
        KSerializer lastSeenSerializer = BuiltinSerializersKt.getNullable((KSerializer) PresenceUpdateEventResponseDto.childSerializers[2].getValue());
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.instance, lastSeenSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.c(serialDescriptor);
        kotlin.g[] lazySerializers = PresenceUpdateEventResponseDto.childSerializers;
        boolean reading = true;
        // Bit 1 marks user_uuid, 2 online and 4 last_seen; e.g. input holding only user_uuid and
        // online gives 3.
        int readMask = 0;
        boolean online = false;
        String userUuid = null;
        ZonedDateTime lastSeen = null;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userUuid = structureDecoder.decodeStringElement(serialDescriptor, 0);
                readMask |= 1;
            } else if (index == 1) {
                online = structureDecoder.decodeBooleanElement(serialDescriptor, 1);
                readMask |= 2;
            } else if (index == 2) {
                // The current lastSeen is passed in as the previous value for this element.
                lastSeen = (ZonedDateTime) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DecodingStrategy) lazySerializers[2].getValue(), lastSeen);
                readMask |= 4;
            } else {
                // Any index outside 0 to 2 goes to ThrowHelper; the return null after it runs only
                // if that call returns.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Fields never read keep null, false and null, and the mask tells the constructor which
        // ones were present.
        return new PresenceUpdateEventResponseDto(readMask, userUuid, online, lastSeen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PresenceUpdateEventResponseDto dto = (PresenceUpdateEventResponseDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.g[] lazySerializers = PresenceUpdateEventResponseDto.childSerializers;
        // All three elements are written on every call in index order, last_seen through the same
        // lazy serializer even when it is null.
        elementEncoder.encodeStringElement(serialDescriptor, 0, dto.userUuid);
        elementEncoder.encodeBooleanElement(serialDescriptor, 1, dto.isOnline);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (EncodingStrategy) lazySerializers[2].getValue(), dto.lastSeen);
        elementEncoder.endStructure(serialDescriptor);
    }
}
