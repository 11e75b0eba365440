/*
 * Serializes a conversations-delta message as a structure with two elements. "response" is handled
 * by the delta-sync response serializer, and "request_id" is a plain string. Decoding takes
 * elements in whatever order the decoder reports, sets bit 0 or bit 1 of a mask for each, and
 * stops at index -1. The mask and both values then go to the message constructor. Encoding writes
 * both elements every time, response first.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetConversationsDeltaSerializer2 implements GeneratedKSerializer {
    public static final GetConversationsDeltaSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetConversationsDeltaSerializer2 instance = new GetConversationsDeltaSerializer2();
        INSTANCE = instance;
        // The element order here fixes the indices both directions use: response is 0 and
        // request_id is 1. Neither element is optional.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("get_conversations_delta", instance, 2);
        descriptor1.addElement("response", false);
        descriptor1.addElement("request_id", false);
        descriptor = descriptor1;
    }

    public final KSerializer[] childSerializers() {
        // Child serializers are in element-index order; the string serializer covers request_id.
        return new KSerializer[]{DeltaSyncResponseSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetConversationsDeltaSerializer2.descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor);
        // i2 keeps the loop going. seenMask ends as 3 when both elements arrive, 1 if only
        // response arrived, and 2 if only request_id did.
        int i2 = 1;
        int seenMask = 0;
        DeltaSyncResponse deltaSyncResponse = null;
        String string = null;
        while (i2 != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                i2 = 0;
            } else if (index != 0) {
                if (index == 1) {
                    // The string element needs no child serializer, and a repeated index 1
                    // overwrites the earlier value.
                    string = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than -1, 0 and 1 is unknown and goes to the throw helper;
                    // the null return stops decoding if that helper returns.
                    ThrowHelper.throwUnknownField(index);
                    return (GetConversationsDelta)null;
                }
            } else {
                // The earlier response is passed as the previous value, so a repeated index 0 goes
                // through the child serializer again.
                deltaSyncResponse = (DeltaSyncResponse)composite.decodeSerializableElement(descriptor, 0, DeltaSyncResponseSerializer.INSTANCE, (DeltaSyncResponse)deltaSyncResponse);
                seenMask |= 1;
            }
        }
        composite.endStructure(descriptor);
        return new GetConversationsDelta(seenMask, deltaSyncResponse, string);
    }

    public final SerialDescriptor getDescriptor() {
        return GetConversationsDeltaSerializer2.descriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        GetConversationsDelta delta = (GetConversationsDelta)object;
        SerialDescriptor descriptor = GetConversationsDeltaSerializer2.descriptor;
        ElementEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, DeltaSyncResponseSerializer.INSTANCE, delta.response);
        // request_id is written with the string encoder, which matches decodeStringElement on the
        // read side.
        composite.encodeStringElement(descriptor, 1, delta.requestId);
        composite.endStructure(descriptor);
    }
}
