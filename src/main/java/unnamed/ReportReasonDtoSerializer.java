/*
 * Serializes ReportReasonDto with kotlinx.serialization as three elements in fixed order: key and
 * text as strings, and selfLink as a nullable string. deserialize reads elements in whatever order
 * the decoder yields them, records each one seen as a bit in a mask, and passes that mask to the
 * ReportReasonDto constructor. serialize writes all three elements in index order. One static
 * descriptor, built when the class loads, serves both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReportReasonDtoSerializer implements GeneratedKSerializer {
    public static final ReportReasonDtoSerializer INSTANCE = new ReportReasonDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The three names listed here line up with element indices 0, 1 and 2 used in deserialize
        // and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.ReportReasonDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("key", false);
        pluginGeneratedSerialDescriptor.k("text", false);
        pluginGeneratedSerialDescriptor.k("selfLink", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The array order matches the element indices; only the third is wrapped as nullable, so
        // selfLink alone may be null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        String key = null;
        String text = null;
        String selfLink = null;
        boolean reading = true;
        // Bit 1 marks key, 2 marks text and 4 marks selfLink; input holding only key and text
        // yields a mask of 3.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop, and any index other than 0, 1 or 2 goes to
            // throwUnknownField.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        text = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index != 2) {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    } else {
                        // The current selfLink is passed as the previous value, so a repeated
                        // element replaces it.
                        selfLink = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, selfLink);
                        mask |= 4;
                    }
                } else {
                    key = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new ReportReasonDto(key, text, selfLink, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReportReasonDto dto = (ReportReasonDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, dto.key);
        composite.encodeStringElement(serialDescriptor, 1, dto.text);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, dto.selfLink);
        composite.endStructure(serialDescriptor);
    }
}
