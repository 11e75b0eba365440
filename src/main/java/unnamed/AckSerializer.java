/*
 * Serializes an acknowledgement object with one string element, request_id, through the
 * kotlinx.serialization element protocol. A single shared instance is built at class load together
 * with a descriptor named ack. serialize writes the string at index 0. deserialize reads element
 * indices until the decoder signals the end, then builds the object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AckSerializer implements GeneratedSerializer {
    public static final AckSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AckSerializer ackSerializer = new AckSerializer();
        INSTANCE = ackSerializer;
        // The descriptor declares exactly 1 element, so index 0 in both serialize and deserialize
        // refers to the request_id element added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ack", ackSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        String str = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 once no elements remain; any index other than -1 or 0
            // goes to the unknown-field helper and no object is built.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // i becomes 1 only after request_id has been read; input without that element
                // builds the object with i at 0 and a null string.
                i = 1;
            } else {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Ack(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Ack ack = (Ack) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ack.requestId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
