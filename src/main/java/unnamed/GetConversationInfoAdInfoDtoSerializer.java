/*
 * Converts GetConversationInfoAdInfoDto to and from kotlinx.serialization formats using eight
 * keys: id, uuid, user_id, user_uuid, image_url, price_eur, subject and vertical. One descriptor,
 * built once in the static block, is shared by childSerializers, deserialize and serialize, and
 * all three rely on the same element order, from 0 for id through 7 for vertical. Decoding records
 * which elements arrived in a bit mask and passes that mask to the DTO constructor along with the
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetConversationInfoAdInfoDtoSerializer implements GeneratedKSerializer {
    public static final GetConversationInfoAdInfoDtoSerializer INSTANCE = new GetConversationInfoAdInfoDtoSerializer();
    /**
     * Filled in the static block that follows INSTANCE, because static initializers run in source
     * order and the descriptor is built with INSTANCE as its serializer; were the block placed
     * before INSTANCE, it would receive null.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.chat.GetConversationInfoAdInfoDto", INSTANCE, 8);
        // Each element is added with optional set to false, so the descriptor marks all eight keys
        // as required, including vertical even though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("user_uuid", false);
        pluginGeneratedSerialDescriptor.addElement("image_url", false);
        pluginGeneratedSerialDescriptor.addElement("price_eur", false);
        pluginGeneratedSerialDescriptor.addElement("subject", false);
        pluginGeneratedSerialDescriptor.addElement("vertical", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order: longs for id and user_id, plain
     * strings for indices 1 and 3 to 6, and a nullable string only for vertical, so price_eur is
     * carried as text.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer = StringSerializer.INSTANCE;
        KSerializer kSerializerNullable = BuiltinSerializersKt.getNullable(kSerializer);
        return new KSerializer[]{LongSerializer2.INSTANCE, kSerializer, LongSerializer2.INSTANCE, kSerializer, kSerializer, kSerializer, kSerializer, kSerializerNullable};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Presence mask where element n sets bit 1 << n; a payload with every key yields 255, and
        // one with only id and uuid yields 3.
        int i2 = 0;
        long id = 0;
        long userId = 0;
        String vertical = null;
        String uuid = null;
        String userUuid = null;
        String imageUrl = null;
        String price = null;
        String subject = null;
        boolean z = true;
        // Reads elements in whatever order the decoder reports them until it returns -1; a key
        // that appears twice overwrites its earlier value.
        while (z) {
            int iDecodeElementIndex = elementDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    id = elementDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    uuid = elementDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    userId = elementDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    userUuid = elementDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    imageUrl = elementDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    price = elementDecoderBeginStructure.decodeStringElement(serialDescriptor, 5);
                    i2 |= 32;
                    break;
                case 6:
                    subject = elementDecoderBeginStructure.decodeStringElement(serialDescriptor, 6);
                    i2 |= 64;
                    break;
                case 7:
                    // The current value is passed as the previous one, and an explicit null in the
                    // input leaves vertical null while still setting bit 128.
                    vertical = (String) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, vertical);
                    i2 |= 128;
                    break;
                default:
                    // An index outside 0..7 goes to DecodingErrors.unknownField, and the method
                    // returns null instead of a DTO.
                    DecodingErrors.unknownField(iDecodeElementIndex);
                    return null;
            }
        }
        elementDecoderBeginStructure.endStructure(serialDescriptor);
        return new GetConversationInfoAdInfoDto(i2, id, uuid, userId, userUuid, imageUrl, price, subject, vertical);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetConversationInfoAdInfoDto value = (GetConversationInfoAdInfoDto) obj;
        // Dereferencing value makes a null argument fail with NullPointerException before anything
        // is written.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        ElementEncoder elementEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // All eight elements are written unconditionally in index order, and only vertical goes
        // through the nullable serializer, so only it can be written as null.
        elementEncoderBeginStructure.encodeLongElement(descriptor2, 0, value.id);
        elementEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.uuid);
        elementEncoderBeginStructure.encodeLongElement(descriptor2, 2, value.userId);
        elementEncoderBeginStructure.encodeStringElement(descriptor2, 3, value.userUuid);
        elementEncoderBeginStructure.encodeStringElement(descriptor2, 4, value.imageUrl);
        elementEncoderBeginStructure.encodeStringElement(descriptor2, 5, value.price);
        elementEncoderBeginStructure.encodeStringElement(descriptor2, 6, value.subject);
        elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.vertical);
        elementEncoderBeginStructure.endStructure(descriptor2);
    }
}
