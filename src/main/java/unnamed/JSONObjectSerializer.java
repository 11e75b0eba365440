/*
 * Serializes org.json JSONObject values as their JSON text under a primitive string descriptor,
 * and parses that text back when decoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.json.JSONObject;

public final class JSONObjectSerializer implements KSerializer<JSONObject> {
    public static final JSONObjectSerializer INSTANCE = new JSONObjectSerializer();
    /**
     * A primitive string kind means formats see a plain string rather than a nested structure.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("JSONObjectSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public JSONObject deserialize(Decoder decoder) {
        // The JSONObject constructor declares a checked JSONException for malformed text, so it is
        // caught and rethrown unchanged rather than wrapped.
        try {
            return new JSONObject(decoder.decodeString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void serialize(Encoder encoder, JSONObject value) {
        String text = value.toString();
        // The text is null-checked before it is handed to the encoder.
        text.getClass();
        encoder.encodeString(text);
    }

    // rethrows the checked parse exception unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
