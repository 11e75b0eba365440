/*
 * kotlinx serializer that stores a ZonedDateTime as a primitive string named "ZonedDateTime".
 * Decoding parses the text, and encoding writes the value as an instant, so the zone is not kept.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ZonedDateTimeSerializer implements KSerializer {
    @Override
    public final Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        // An empty string decodes to the current time rather than failing.
        if (text.length() == 0) {
            ZonedDateTime now = ZonedDateTime.now();
            now.getClass();
            return now;
        }
        ZonedDateTime parsed = ZonedDateTime.parse(text);
        parsed.getClass();
        return parsed;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("ZonedDateTime", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ZonedDateTime value = (ZonedDateTime) o;
        value.getClass();
        // ISO_INSTANT writes the UTC instant ending in Z, so decoding it back gives the same
        // instant in UTC rather than in the original zone.
        encoder.encodeString(value.format(DateTimeFormatter.ISO_INSTANT).toString());
    }
}
