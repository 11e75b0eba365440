/*
 * Converts SyncPageResponse to and from the structure named ConversationsResponseDto. It has five
 * elements: the ints offset, limit and items, the string last_sync_ts and a nullable conversations
 * list. The static descriptor lists the names in index order, and childSerializers, deserialize
 * and serialize all rely on that order. Decoding takes elements in whatever order the decoder
 * yields them, records each as a bit in a mask, and passes the mask and the values to the
 * SyncPageResponse constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationsResponseDtoSerializer implements GeneratedKSerializer {
    public static final ConversationsResponseDtoSerializer INSTANCE = new ConversationsResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument 5 is the element count. The false passed with each name registers that
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.ConversationsResponseDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.k("offset", false);
        pluginGeneratedSerialDescriptor.k("limit", false);
        pluginGeneratedSerialDescriptor.k("items", false);
        pluginGeneratedSerialDescriptor.k("last_sync_ts", false);
        pluginGeneratedSerialDescriptor.k("conversations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = SyncPageResponse.lazySerializers;
        // Entries follow element indices 0 to 4. The list serializer comes from the lazy table at
        // index 4 and is wrapped so that it accepts null.
        return new KSerializer[]{cr6.a, cr6.a, cr6.a, nuc.a, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = SyncPageResponse.lazySerializers;
        // Bit n is set when element n is read: offset 1, limit 2, items 4, last_sync_ts 8 and
        // conversations 16. A payload with all five gives 31, and one with only offset and items
        // gives 5.
        int seenMask = 0;
        int offset = 0;
        int limit = 0;
        int items = 0;
        String lastSyncTs = null;
        List conversations = null;
        int running = 1;
        // Loops until decodeElementIndex returns -1, which marks the end of the structure.
        while (running != 0) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                running = 0;
            } else if (decodeElementIndex == 0) {
                offset = elementDecoder.decodeIntElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                limit = elementDecoder.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                items = elementDecoder.decodeIntElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                lastSyncTs = elementDecoder.decodeStringElement(serialDescriptor, 3);
                seenMask |= 8;
            } else if (decodeElementIndex != 4) {
                // Any index outside 0 to 4 goes to throwUnknownField. The null return is reached
                // only if that helper returns.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                // The list decoded so far is passed in as the old value, so a repeated
                // conversations element is decoded against the earlier list.
                conversations = (List) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (yo3) lazySerializers[4].getValue(), conversations);
                seenMask |= 16;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new SyncPageResponse(seenMask, offset, limit, items, lastSyncTs, conversations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyncPageResponse syncPageResponse = (SyncPageResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = SyncPageResponse.lazySerializers;
        // All five elements are written on every call, in index order, with no skipping of default
        // values.
        elementEncoder.encodeIntElement(0, syncPageResponse.offset, serialDescriptor);
        elementEncoder.encodeIntElement(1, syncPageResponse.limit, serialDescriptor);
        elementEncoder.encodeIntElement(2, syncPageResponse.items, serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 3, syncPageResponse.lastSyncTs);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (EncodingStrategy) lazySerializers[4].getValue(), syncPageResponse.conversations);
        elementEncoder.endStructure(serialDescriptor);
    }
}
