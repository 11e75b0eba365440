package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class JsonNullDeserializer implements ValueDeserializer {
    public static final JsonNullDeserializer INSTANCE = new JsonNullDeserializer();
    public static final JSerializer nullDescriptor;

    static {
        // Named "NullDeserializer", built on the descriptor of kotlinx.serialization.json.b's
        // serializer.
        JSerializer descriptor = CutoutBase.namedDescriptor("NullDeserializer",
                kotlinx.serialization.json.b.Companion.serializer().getDescriptor());
        nullDescriptor = descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The value is decoded so the input is consumed. The result is always discarded, and null
        // is returned.
        kotlinx.serialization.json.b.Companion.serializer().deserialize(decoder);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return nullDescriptor;
    }
}
