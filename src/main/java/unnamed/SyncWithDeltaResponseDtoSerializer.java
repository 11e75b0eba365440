/*
 * Reads and writes a delta sync response as a structure of three elements: a last-sync timestamp
 * string, a list of updates and a list of deletes. One shared descriptor fixes the element names
 * and their indices 0, 1 and 2. deserialize and serialize both use those indices, and the two list
 * serializers come from DeltaSyncResponse.serializers. deserialize records which fields arrived in
 * a bit mask and passes it to the DeltaSyncResponse constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SyncWithDeltaResponseDtoSerializer implements GeneratedKSerializer {
    public static final SyncWithDeltaResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SyncWithDeltaResponseDtoSerializer syncWithDeltaResponseDtoSerializer = new SyncWithDeltaResponseDtoSerializer();
        INSTANCE = syncWithDeltaResponseDtoSerializer;
        // The element count of 3 must match the three names added below. Their order sets indices
        // 0, 1 and 2, which both directions depend on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.SyncWithDeltaResponseDto", syncWithDeltaResponseDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.k("last_sync_ts", false);
        pluginGeneratedSerialDescriptor.k("updates", false);
        pluginGeneratedSerialDescriptor.k("deletes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of the serializers array is never read. Index 0 uses the plain string serializer,
        // and indices 1 and 2 use the values held in the array's slots 1 and 2.
        kotlin.g[] serializers = DeltaSyncResponse.serializers;
        return new KSerializer[]{StringSerializer.a, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder composite = decoder.c(descriptor2);
        kotlin.g[] serializers = DeltaSyncResponse.serializers;
        String str = null;
        List list = null;
        List list2 = null;
        // bit mask of the fields that were read
        int presentFields = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order, and -1 ends the loop. An index outside 0 to 2 goes
            // to ThrowHelper.throwUnknownField, so the return null after it is reached only if
            // that call returns.
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                        // The list already read is passed back in, so a repeated deletes element
                        // is decoded with the earlier value available rather than starting from
                        // null.
                        list2 = (List) composite.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) serializers[2].getValue(), list2);
                        // Bits 1, 2 and 4 stand for indices 0, 1 and 2. For example, input with
                        // only last_sync_ts and updates leaves the mask at 1 | 2 = 3 and list2
                        // null.
                        presentFields |= 4;
                    } else {
                        list = (List) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) serializers[1].getValue(), list);
                        presentFields |= 2;
                    }
                } else {
                    str = composite.decodeStringElement(descriptor2, 0);
                    presentFields |= 1;
                }
            }
        }
        // This must run after the loop, once the -1 index has been seen, and before the object is
        // built.
        composite.endStructure(descriptor2);
        return new DeltaSyncResponse(presentFields, str, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeltaSyncResponse deltaSyncResponse = (DeltaSyncResponse) obj;
        // getClass throws NullPointerException for a null value before anything is written.
        deltaSyncResponse.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder composite = encoder.c(descriptor2);
        kotlin.g[] serializers = DeltaSyncResponse.serializers;
        // All three fields are written in index order every time, with no skipping of empty or
        // default values.
        composite.encodeStringElement(descriptor2, 0, deltaSyncResponse.lastSyncTs);
        composite.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) serializers[1].getValue(), deltaSyncResponse.updates);
        composite.encodeSerializableElement(descriptor2, 2, (SerializationStrategy) serializers[2].getValue(), deltaSyncResponse.deletes);
        composite.endStructure(descriptor2);
    }
}
