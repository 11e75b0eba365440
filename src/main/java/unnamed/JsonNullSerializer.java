/*
 * Serializes the JsonNull singleton under the serial name kotlinx.serialization.json.JsonNull,
 * using a descriptor with no type parameters. Decoding returns JsonNull.INSTANCE unless
 * decoder.v() is true, in which case it throws a JsonDecodingException with the message Expected
 * 'null' literal. Encoding verifies the encoder and then calls encoder.d().
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonNull;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final BuiltSerialDescriptor descriptor;

    static {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        descriptor = CutoutBase.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", PriorityTaskHolder.DEFAULT, typeParameters);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        FailureReason.verifyDecoder(decoder);
        if(decoder.v()) {
            throw new JsonDecodingException(ActionComposables.formatMessage(-1, "Expected 'null' literal", null, null, null),
                    "Expected 'null' literal", -1, null, null, null, null, 64, null);
        } else {
            return JsonNull.INSTANCE;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonNull value = (JsonNull)obj;
        // getClass throws a NullPointerException for a null value before the encoder is checked or
        // written to.
        value.getClass();
        FailureReason.verifyEncoder(encoder);
        encoder.d();
    }
}
