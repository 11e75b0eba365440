/*
 * Encodes and decodes the conversation-from-inbox destination as a structure of two elements under
 * a fixed serial name: localId, a String, and serverId, a nullable String. The static block
 * creates the single INSTANCE and its descriptor, adding both elements as non-optional.
 * childSerializers, deserialize and serialize all share that descriptor and use element indices 0
 * and 1 in the same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationFromInboxSerializer implements PluginSerializer {
    public static final ConversationFromInboxSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConversationFromInboxSerializer instance = new ConversationFromInboxSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.navigation.ChatDestination.Conversation.FromInbox", instance, 2);
        generatedDescriptor.addElement("localId", false);
        generatedDescriptor.addElement("serverId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        boolean continueDecoding = true;
        // Bit mask of the elements actually read: bit 1 for localId and bit 2 for serverId. Input
        // with only localId gives 1, and input with both gives 3. The mask is handed to the
        // destination constructor together with the values.
        int seen = 0;
        String localId = null;
        String serverId = null;
        while(continueDecoding) {
            int index = elementDecoder.decodeElementIndex(descriptor);
            switch(index) {
                // The loop ends only when decodeElementIndex returns -1. Elements may arrive in
                // any order, and each one sets its own bit.
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    localId = elementDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current serverId is passed in as the previous value, and a null decoded
                    // value is accepted.
                    serverId = (String)elementDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, serverId);
                    seen |= 2;
                    break;
                default:
                    // Any other index goes to ThrowHelper.throwUnknownField. The null return after
                    // it ends deserialize without building a destination.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elementDecoder.endStructure(descriptor);
        return new ConversationFromInboxDestination(seen, localId, serverId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConversationFromInboxDestination it = (ConversationFromInboxDestination)obj;
        // getClass throws a NullPointerException for a null value before anything is written.
        // serverId is always written through the nullable serializer, even when it is null.
        it.getClass();
        SerialDescriptor descriptor = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        elementEncoder.encodeStringElement(descriptor, 0, it.localId);
        elementEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, it.serverId);
        elementEncoder.endStructure(descriptor);
    }
}
