package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx serializer for TextPayload with serial name "pause" and one required string field
 * "request_id".
 */
public final class PauseSerializer implements GeneratedKSerializer {
    public static final PauseSerializer INSTANCE = new PauseSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit 0 marks that "request_id" was read; the constructor receives the mask.
        int seenFields = 0;
        String text = null;
        while (reading) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                text = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                // Unknown indexes always throw; only -1 ends the loop.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new TextPayload(seenFields, text);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TextPayload textPayload = (TextPayload) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, textPayload.text);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pause", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("request_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
