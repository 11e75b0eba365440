/*
 * Serializes a one-element structure named "block_user" whose single element, "request_id", maps
 * onto the requestId string of TextItem. Serializing writes that string as element 0.
 * Deserializing loops over the element indexes, stores the string and records mask 1 when the
 * element appears. It then passes the mask and the value to the TextItem constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BlockUserRequestSerializer implements GeneratedKSerializer {
    public static final BlockUserRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlockUserRequestSerializer blockUserRequestSerializer = new BlockUserRequestSerializer();
        INSTANCE = blockUserRequestSerializer;
        // The serial name and the element count of 1 must match the single addElement call. The
        // false flag marks request_id as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("block_user", blockUserRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringFieldSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDecoder composite = decoder.c(descriptor);
        boolean reading = true;
        int mask = 0;
        String requestId = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements. Until it appears, the loop keeps reading
            // indexes, so a repeated request_id leaves the last value read.
            if (index == -1) {
                reading = false;
            } else {
                // 0 is the only valid index. Any other index is reported as an unknown field, and
                // no TextItem is created.
                if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                requestId = composite.decodeStringElement(descriptor, 0);
                // Plain assignment gives the same result as OR-ing bit 1, because this structure
                // has only one element. Input without request_id leaves the mask at 0 and the
                // requestId null.
                mask = 1;
            }
        }
        composite.endStructure(descriptor);
        return new TextItem(mask, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TextItem value = (TextItem) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.c(serialDescriptor);
        // The requestId is always written as element 0, and then the structure is closed.
        composite.encodeStringElement(serialDescriptor, 0, value.requestId);
        composite.endStructure(serialDescriptor);
    }
}
