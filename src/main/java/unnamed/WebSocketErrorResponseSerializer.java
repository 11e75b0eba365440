/*
 * Reads and writes an error DTO with kotlinx.serialization as three nullable strings, code, title
 * and message, and builds an ErrorReason from them. Deserialize collects the elements by index in
 * any order, with a presence bit mask passed last to the constructor. Serialize writes an element
 * only when its value is non-null or shouldEncodeElementDefault returns true; otherwise a null
 * field is left out.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WebSocketErrorResponseSerializer implements GeneratedKSerializer {
    public static final WebSocketErrorResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WebSocketErrorResponseSerializer webSocketErrorResponseSerializer = new WebSocketErrorResponseSerializer();
        INSTANCE = webSocketErrorResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.websocketresponse.WebSocketErrorResponseDto", webSocketErrorResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.k("code", true);
        pluginGeneratedSerialDescriptor.k("title", true);
        pluginGeneratedSerialDescriptor.k("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in index order: 0 code, 1 title, 2 message,
        // matching deserialize and serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderC = decoder.c(serialDescriptor);
        String str4 = null;
        String str5 = null;
        String str6 = null;
        boolean decoding = true;
        int mask = 0;
        // Loops until decodeElementIndex returns -1, and any element may be missing.
        while (decoding) {
            int index = elementDecoderC.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    str4 = (String) elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str4);
                    // The bits are 1 for code, 2 for title and 4 for message, so input with code
                    // and message gives mask 5.
                    mask |= 1;
                } else if (index == 1) {
                    str5 = (String) elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str5);
                    mask |= 2;
                } else if (index == 2) {
                    str6 = (String) elementDecoderC.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str6);
                    mask |= 4;
                } else {
                    // Any other index goes to SerializationErrors.unknownField, and the method
                    // returns null without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        elementDecoderC.endStructure(serialDescriptor);
        // Here the mask comes after the three strings, which follow descriptor order.
        return new ErrorReason(str4, str5, str6, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ErrorReason value = (ErrorReason) obj;
        // The three fields are read once, before the structure is opened.
        String message = value.message;
        String title = value.title;
        String code = value.code;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoderC = encoder.c(serialDescriptor);
        // The default check runs again for each element. With code set and title and message null,
        // only element 0 is written unless the check returns true.
        if (elementEncoderC.shouldEncodeElementDefault(serialDescriptor) || code != null) {
            elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, code);
        }
        if (elementEncoderC.shouldEncodeElementDefault(serialDescriptor) || title != null) {
            elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
        }
        if (elementEncoderC.shouldEncodeElementDefault(serialDescriptor) || message != null) {
            elementEncoderC.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
        }
        elementEncoderC.endStructure(serialDescriptor);
    }
}
