/*
 * Serializes kotlin.uuid.Uuid as a string. serialize writes uuid.toString(), and deserialize
 * passes the result of decoder.q() to Uuid.Companion.b.
 */
package unnamed;

import kotlin.uuid.Uuid;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UuidSerializer implements KSerializer {
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.uuid.Uuid", SizeMode2.MODE_9);
    public static final UuidSerializer INSTANCE = new UuidSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        Uuid.Companion.getClass();
        return Uuid.Companion.b(decoder.q());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Uuid uuid = (Uuid) obj;
        // getClass() makes a null value throw before anything is encoded; a value that is not a
        // Uuid already fails the cast above with ClassCastException.
        uuid.getClass();
        encoder.encodeString(uuid.toString());
    }
}
