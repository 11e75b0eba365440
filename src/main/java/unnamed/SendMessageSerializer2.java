/*
 * Converts SendMessageEvent values to and from a structure named "send_message" with two required
 * elements: a nested response and a request_id string. Decoding accepts the elements in any order,
 * records which were seen in a bitmask and passes the mask to the SendMessageEvent constructor.
 * Encoding always writes both elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SendMessageSerializer2 implements GeneratedKSerializer {
    public static final SendMessageSerializer2 INSTANCE = new SendMessageSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        // The element order here fixes the indices used below: 0 is response and 1 is request_id.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("send_message", INSTANCE, 2);
        pluginDescriptor.addElement("response", false);
        pluginDescriptor.addElement("request_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MessageResponseSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SendMessageSerializer2.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        int running = 1;
        // Bit 1 marks the response and bit 2 the request id; a payload with only request_id gives
        // 2, and one with both gives 3.
        int seenFields = 0;
        MessageResponse response = null;
        String requestId = null;
        while (running != 0) {
            int index = elementDecoder.decodeElementIndex(descriptor);
            // An index of -1 means no elements remain and stops the loop; any index other than 0
            // or 1 goes to ThrowHelper.throwUnknownField.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        requestId = elementDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                    } else {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                } else {
                    response = (MessageResponse) elementDecoder.decodeSerializableElement(descriptor, 0, MessageResponseSerializer.INSTANCE, response);
                    seenFields |= 1;
                }
            } else {
                running = 0;
            }
        }
        elementDecoder.endStructure(descriptor);
        // A field whose element was absent stays null when passed to the constructor along with
        // the mask.
        return new SendMessageEvent(seenFields, response, requestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SendMessageEvent value = (SendMessageEvent) o;
        if (value == null) {
            // A null value ends in a NullPointerException, because throwing null throws one.
            throw null;
        }
        SerialDescriptor descriptor = SendMessageSerializer2.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        // Both elements are required, so both are written with no check for defaults.
        elementEncoder.encodeSerializableElement(descriptor, 0, MessageResponseSerializer.INSTANCE, value.response);
        elementEncoder.encodeStringElement(descriptor, 1, value.requestId);
        elementEncoder.endStructure(descriptor);
    }
}
