/*
 * Converts AdInfoDto values to and from kotlinx.serialization encoders and decoders through one
 * shared INSTANCE. A static descriptor fixes eight named elements, and childSerializers,
 * deserialize and serialize all address them by the same indexes 0 to 7: subject, image_url, id,
 * uuid, user_uuid, price_eur, status, vertical. Element 2 is a long and elements 5 and 7 are
 * nullable strings. Element 6 uses the serializer at position 6 of AdInfoDto.$childSerializers,
 * and the rest are plain strings.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.AdInfoStatusDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInfoDtoSerializer implements GeneratedSerializer {

    public static final AdInfoDtoSerializer INSTANCE = new AdInfoDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The eight names are given in the same order as the element indexes used below, so
        // reordering one side without the other would send values to the wrong fields.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.chat.base.backend.dto.shared.AdInfoDto", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.k("subject", false);
        pluginGeneratedSerialDescriptor.k("image_url", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("uuid", false);
        pluginGeneratedSerialDescriptor.k("user_uuid", false);
        pluginGeneratedSerialDescriptor.k("price_eur", false);
        pluginGeneratedSerialDescriptor.k("status", false);
        pluginGeneratedSerialDescriptor.k("vertical", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order must match the descriptor. Price and vertical are wrapped as nullable so null
        // can be written and read, and the status slot takes the value held in
        // AdInfoDto.$childSerializers.
        kotlin.g[] childSerializers = AdInfoDto.$childSerializers;
        Object[] serializers = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = LongSerializer.INSTANCE;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = childSerializers[6].getValue();
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        kotlin.g[] childSerializers = AdInfoDto.$childSerializers;
        // Each field starts at null or 0 and keeps that value when its element is absent from the
        // input, and mask tells the two cases apart.
        long id = 0L;
        String vertical = null;
        boolean reading = true;
        String price = null;
        AdInfoStatusDto adInfoStatusDto = null;
        // mask gets bit (1 << index) for every element read, so a payload holding only subject and
        // id yields 1 | 4 = 5, and one with all eight yields 255. It is passed to the AdInfoDto
        // constructor along with the values.
        int mask = 0;
        String subject = null;
        String imageUrl = null;
        String uuid = null;
        String userUuid = null;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    subject = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    imageUrl = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    id = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    uuid = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    userUuid = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier one in hand.
                    price = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, price);
                    mask |= 32;
                    continue;
                case 6:
                    adInfoStatusDto = (AdInfoStatusDto) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), adInfoStatusDto);
                    mask |= 64;
                    continue;
                case 7:
                    vertical = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, vertical);
                    mask |= 128;
                    continue;
                // Any index outside 0 to 7 is handed to SerializerErrors.unknownField, and no
                // AdInfoDto is built.
                default:
                    SerializerErrors.unknownField(index);
                    return null;
            }
        }
        // endStructure must follow the last element read, before the object is returned.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new AdInfoDto(mask, subject, imageUrl, id, uuid, userUuid, price, adInfoStatusDto, vertical);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdInfoDto value = (AdInfoDto) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.g[] childSerializers = AdInfoDto.$childSerializers;
        // All eight elements are always written in index order, including nulls for price and
        // vertical.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.subject);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.imageUrl);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, value.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.uuid);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.userUuid);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.price);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) childSerializers[6].getValue(), value.status);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.vertical);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
