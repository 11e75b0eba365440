/*
 * kotlinx.serialization serializer for a request object with one required field, conversation_ids,
 * whose list is held in ItemListHolder. The descriptor is built once in the static block.
 * childSerializers, deserialize and serialize all take the list serializer from slot 0 of
 * ItemListHolder.lazySerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkUnreadRequestSerializer implements GeneratedKSerializer {

    public static final MarkUnreadRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        MarkUnreadRequestSerializer markUnreadRequestSerializer = new MarkUnreadRequestSerializer();
        INSTANCE = markUnreadRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketrequest.MarkConversationAsUnreadRequestDto", markUnreadRequestSerializer, 1);
        // false marks conversation_ids as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("conversation_ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ItemListHolder.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ItemListHolder.lazySerializers;
        List list = null;
        boolean reading = true;
        // i is a bitmask of elements read; bit 0 is set once conversation_ids arrives, and the
        // mask is passed to ItemListHolder with the list.
        int i = 0;
        while (reading) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, CompositeDecoder.DECODE_DONE.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The list decoded so far is passed as the previous value, so a repeated key lets
                // the decoder merge or replace it.
                list = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                i |= 1;
            } else {
                // Any index other than 0 or -1 is unknown; it goes to ThrowHelper, and null is
                // returned.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // For example, input that has the field gives i = 1, while input without it gives i = 0
        // and a null list.
        return new ItemListHolder(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ItemListHolder itemListHolder = (ItemListHolder) value;
        // getClass() throws NullPointerException for a null value.
        itemListHolder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) ItemListHolder.lazySerializers[0].getValue(), itemListHolder.items);
        elementEncoder.endStructure(serialDescriptor);
    }
}
