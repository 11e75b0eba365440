/*
 * Reads a JSON null through JsonNull's own serializer and always returns Java null. Its descriptor
 * reuses JsonNull's descriptor under the name NullDeserializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class JsonNullDeserializer implements kotlinx.serialization.DeserializationStrategy {
    public static final JsonNullDeserializer INSTANCE = new JsonNullDeserializer();
    public static final SerialDescriptor nullDescriptor;

    static {
        SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.SerialDescriptor("NullDeserializer",
                kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor());
        nullDescriptor = descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded JsonNull is discarded, so this call only consumes the value from the input.
        kotlinx.serialization.json.JsonNull.INSTANCE.serializer().deserialize(decoder);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return nullDescriptor;
    }
}
