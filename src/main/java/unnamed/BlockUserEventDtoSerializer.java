/*
 * Serializer for a payload with one element, "conv_ids", a list whose serializer is taken lazily
 * from BlockUserPayload.lazySerializers[0]. A single shared instance and its descriptor are built
 * when the class loads. deserialize reads elements by index until the decoder reports the end and
 * records in a bit mask which ones it saw, then passes that mask to the payload constructor.
 * serialize writes the one element back out.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedKSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BlockUserEventDtoSerializer
implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    public static final BlockUserEventDtoSerializer instance;

    static {
        BlockUserEventDtoSerializer blockUserEventDtoSerializer;
        instance = blockUserEventDtoSerializer = new BlockUserEventDtoSerializer();
        // The final 1 is the element count and must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.event.BlockUserEventDto", blockUserEventDtoSerializer, 1);
        // The false argument marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("conv_ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) BlockUserPayload.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = BlockUserPayload.lazySerializers;
        List conversationIds = null;
        int n = 0;
        int n2 = 1;
        // The loop runs until decodeElementIndex returns -1, which means no elements remain.
        while (n2 != 0) {
            int n3 = elementDecoder.decodeElementIndex(serialDescriptor);
            if (n3 != -1) {
                // Index 0 is the only known element; any other index goes to throwUnknownField and
                // the method returns null.
                if (n3 != 0) {
                    ThrowHelper.throwUnknownField(n3);
                    return null;
                }
                // The list read so far is passed in as the previous value, so a repeated key is
                // decoded with it available.
                conversationIds = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), conversationIds);
                // Bit 0 records that conv_ids was present: the mask is 1 if it appeared and 0 if
                // the input held no elements.
                n |= 1;
                continue;
            }
            n2 = 0;
        }
        elementDecoder.endStructure(serialDescriptor);
        return new BlockUserPayload(n, conversationIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        BlockUserPayload value = (BlockUserPayload) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) BlockUserPayload.lazySerializers[0].getValue(), value.conversationIds);
        elementEncoder.endStructure(serialDescriptor);
    }
}
