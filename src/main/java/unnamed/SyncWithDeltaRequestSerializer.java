/*
 * kotlinx.serialization serializer for SyncWithDeltaRequestDto with two required elements:
 * conv_ids at index 0, a list using the DTO's first child serializer, and last_sync_time at index
 * 1, a string. serialize always writes both in index order. deserialize accepts elements in
 * whatever order the decoder returns them and records each one seen as a bit in a mask that goes
 * to the DTO constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SyncWithDeltaRequestSerializer implements GeneratedKSerializer {
    public static final SyncWithDeltaRequestSerializer INSTANCE = new SyncWithDeltaRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor names the DTO by its fully qualified class name and reserves 2 elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.SyncWithDeltaRequestDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("conv_ids", false);
        pluginGeneratedSerialDescriptor.k("last_sync_time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers follow the element indices: the list serializer at 0 and
        // StringSerializer at 1.
        return new KSerializer[]{(KSerializer) SyncWithDeltaRequestDto.$childSerializers[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = SyncWithDeltaRequestDto.$childSerializers;
        String str = null;
        int i = 0;
        List list = null;
        boolean z = true;
        // Loops until decodeElementIndex returns -1, the kotlinx.serialization end marker.
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The list decoded so far is passed as the previous value to
                    // decodeSerializableElement.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                    // Mask bits are 1 for conv_ids and 2 for last_sync_time. Example: both present
                    // give 3, and only the string gives 2.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = composite.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // An index other than 0 or 1 counts as an unknown field and ends decoding.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        // Reached only after the end marker, closing the composite opened by beginStructure.
        composite.endStructure(serialDescriptor);
        return new SyncWithDeltaRequestDto(i, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyncWithDeltaRequestDto dto = (SyncWithDeltaRequestDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are written every time, in index order.
        composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) SyncWithDeltaRequestDto.$childSerializers[0].getValue(), dto.convIds);
        composite.encodeStringElement(serialDescriptor, 1, dto.lastSyncTime);
        composite.endStructure(serialDescriptor);
    }
}
