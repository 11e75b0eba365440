/*
 * kotlinx.serialization serializer for SendDeleteReasonRequestDto, which has a nullable Int
 * deleteReasonId, a nullable String description and a non-null boolean playAnimation. deserialize
 * reads any subset of these in any order and records the ones it found in a bitmask. serialize
 * writes all three in index order every time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SendDeleteReasonRequestDtoSerializer implements GeneratedKSerializer {
    public static final SendDeleteReasonRequestDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SendDeleteReasonRequestDtoSerializer serializer = new SendDeleteReasonRequestDtoSerializer();
        INSTANCE = serializer;
        // The element positions here, 0 deleteReasonId, 1 description and 2 playAnimation, are the
        // indices that both encode and decode use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.reasons.SendDeleteReasonRequestDto", serializer, 3);
        serialDescriptor.addElement("deleteReasonId", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("playAnimation", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only the boolean serializer is left without the nullable wrapper, and the array order
        // follows the element indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.instance};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int n2 = 0;
        Object deleteReasonId = null;
        Object description = null;
        // When playAnimation is missing it stays false with bit 4 unset, so the mask, not the
        // value, shows whether the field was read.
        boolean playAnimation = false;
        while (z) {
            int n3 = elementDecoder.decodeElementIndex(serialDescriptor);
            if (n3 != -1) {
                if (n3 != 0) {
                    if (n3 != 1) {
                        if (n3 != 2) {
                            // An index other than 0, 1 or 2 is passed to ErrorUtils.unknownField,
                            // and the method returns null.
                            ErrorUtils.unknownField(n3);
                            return null;
                        }
                        playAnimation = elementDecoder.decodeBooleanElement(serialDescriptor, 2);
                        n2 |= 4;
                        continue;
                    }
                    description = elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                    n2 |= 2;
                    continue;
                }
                // For example, input holding only deleteReasonId and playAnimation ends with n2 =
                // 1 | 4 = 5.
                deleteReasonId = elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, deleteReasonId);
                n2 |= 1;
                continue;
            }
            z = false;
        }
        elementDecoder.endStructure(serialDescriptor);
        // Each Object local holds either what its matching serializer produced or null, which is
        // what the casts depend on.
        return new SendDeleteReasonRequestDto(n2, (Integer) deleteReasonId, (String) description, playAnimation);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SendDeleteReasonRequestDto sendDeleteReasonRequestDto = (SendDeleteReasonRequestDto) o;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // All three elements are written in index order whatever their values, unlike decoding,
        // which accepts any subset.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, (Object) sendDeleteReasonRequestDto.deleteReasonId);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, (Object) sendDeleteReasonRequestDto.description);
        elementEncoder.encodeBooleanElement(serialDescriptor, 2, sendDeleteReasonRequestDto.playAnimation);
        elementEncoder.endStructure(serialDescriptor);
    }
}
