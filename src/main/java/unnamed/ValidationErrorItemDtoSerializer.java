/*
 * Encodes and decodes a ValidationErrorItemDto with the elements fieldKey, message and the
 * nullable subFieldKey through kotlinx.serialization. The static block builds the shared instance
 * and a descriptor with three elements, whose order governs childSerializers, deserialize and
 * serialize. While decoding, a bit mask tracks which elements arrived and is passed to the
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ValidationErrorItemDtoSerializer implements GeneratedKSerializer {
    public static final ValidationErrorItemDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ValidationErrorItemDtoSerializer validationErrorItemDtoSerializer =
            new ValidationErrorItemDtoSerializer();
        INSTANCE = validationErrorItemDtoSerializer;
        // The count 3 must match the three addElement calls, and false marks none of them as
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor(
                "at.syrodor.dto.aza.AdInsertionValidationErrorResponseDto.ValidationErrorItemDto", validationErrorItemDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement(
            "fieldKey", false);
        pluginGeneratedSerialDescriptor.addElement(
            "message", false);
        pluginGeneratedSerialDescriptor.addElement(
            "subFieldKey", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in index order. Only subFieldKey is wrapped with getNullable, so it alone may be
        // null.
        return new KSerializer[]{StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String fieldKey = null;
        String message = null;
        String subFieldKey = null;
        boolean decoding = true;
        int fieldMask = 0;
        while (decoding) {
            // -1 means no elements remain and ends the loop, and any index above 2 throws
            // UnknownFieldException.
            int elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                fieldKey = elementDecoder.decodeStringElement(serialDescriptor, 0);
                fieldMask |= 1;
            } else if (elementIndex == 1) {
                message = elementDecoder.decodeStringElement(serialDescriptor, 1);
                fieldMask |= 2;
            } else {
                if (elementIndex != 2) {
                    ThrowHelper.throwUnknownField(elementIndex);
                    // throwUnknownField always throws, so null is never returned here.
                    return null;
                }
                // A nullable decode, with the value so far passed as the previous value; an
                // explicit null still sets bit 4.
                subFieldKey = (String) elementDecoder.decodeNullableSerializableElement(
                    serialDescriptor, 2, StringSerializer.INSTANCE,
                    subFieldKey);
                fieldMask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Unlike the other serializers here, the mask is passed last. Input holding fieldKey and
        // subFieldKey gives 1 | 4 = 5.
        return
            new ValidationErrorItemDto(fieldKey,
                message, subFieldKey, fieldMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ValidationErrorItemDto
            validationErrorItemDto = (ValidationErrorItemDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // All three elements are written in index order, with subFieldKey going through the
        // nullable encoder so that null is allowed.
        elementEncoder.encodeStringElement(serialDescriptor, 0,
            validationErrorItemDto.fieldKey);
        elementEncoder.encodeStringElement(serialDescriptor, 1,
            validationErrorItemDto.message);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2,
            StringSerializer.INSTANCE, validationErrorItemDto.subFieldKey);
        elementEncoder.endStructure(serialDescriptor);
    }
}
