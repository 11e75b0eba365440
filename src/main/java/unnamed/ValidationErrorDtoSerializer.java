/*
 * Reads and writes ValidationErrorDto with kotlinx.serialization, as three nullable, optional
 * string properties: attributeKey, field and message. The descriptor is built once, in the static
 * block. deserialize loops over the element indexes the decoder reports and records each property
 * it sees in a bitmask. That mask goes to the constructor with the values. serialize writes a
 * property only when it is non-null or the format asks for default values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ValidationErrorDtoSerializer implements GeneratedKSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when it is passed to the
     * descriptor.
     */
    public static final ValidationErrorDtoSerializer INSTANCE = new ValidationErrorDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must match the three addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.ValidationErrorDto", INSTANCE, 3);
        // The true flag marks each element optional, so input may leave it out.
        pluginDescriptor.addElement("attributeKey", true);
        pluginDescriptor.addElement("field", true);
        pluginDescriptor.addElement("message", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers are listed in element-index order 0, 1, 2, all nullable strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Bit 1 marks attributeKey, 2 marks field and 4 marks message; input with only message and
        // field present gives i = 6.
        int i = 0;
        String attributeKey = null;
        String field = null;
        String message = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed in as the old value, so a repeated key is decoded
                // against what was read before.
                attributeKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, attributeKey);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                field = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, field);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                message = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
                i |= 4;
            } else {
                // Any index outside 0..2 goes to ThrowHelper.throwUnknownField.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // endStructure has to match the earlier beginStructure once every element is read.
        beginStructure.endStructure(serialDescriptor);
        // The presence mask travels with the values, so the constructor can tell an absent
        // property from one that was given.
        return new ValidationErrorDto(attributeKey, field, message, i);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ValidationErrorDto validationErrorDto = (ValidationErrorDto) obj;
        String message = validationErrorDto.message;
        String field = validationErrorDto.field;
        String attributeKey = validationErrorDto.attributeKey;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Null is treated as the default. With defaults off, a null attributeKey is left out of
        // the output, and a non-null one is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || attributeKey != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, attributeKey);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || field != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, field);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || message != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, message);
        }
        // Closes the structure opened by beginStructure above, after all three properties.
        beginStructure.endStructure(serialDescriptor);
    }
}
