/*
 * Serializes the unread-counter response with kotlinx.serialization as a structure holding one
 * required int element, "unread". One shared instance owns the descriptor, which is built when the
 * class loads. deserialize reads elements until the decoder reports completion and records the
 * ones seen in a bitmask passed to the DTO; serialize writes the single field back.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnreadCounterResponseSerializer implements GeneratedKSerializer {
    public static final UnreadCounterResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UnreadCounterResponseSerializer unreadCounterResponseSerializer = new UnreadCounterResponseSerializer();
        INSTANCE = unreadCounterResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.UnreadCounterResponseDto", unreadCounterResponseSerializer, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("unread", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        StructureDecoder composite = decoder.beginStructure(descriptor2);
        // Bit 0 is set once "unread" is read; e.g. {"unread": 3} yields mask 1 and value 3, while
        // an empty object leaves mask 0 and value 0.
        int seenMask = 0;
        int unread = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            // -1 signals that no elements remain.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 is reported as unknown, and this method returns null
                    // without ending the structure.
                    SerializationErrors.reportUnknownField(decodeElementIndex);
                    return null;
                }
                unread = composite.decodeIntElement(descriptor2, 0);
                seenMask = 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor2);
        return new UnreadCounterResponseDto(seenMask, unread);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnreadCounterResponseDto value = (UnreadCounterResponseDto) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        StructureEncoder output = encoder.beginStructure(descriptor2);
        // Writes the count as element 0, the index deserialize expects.
        output.encodeIndexed(0, value.unread, descriptor2);
        output.endStructure(descriptor2);
    }
}
