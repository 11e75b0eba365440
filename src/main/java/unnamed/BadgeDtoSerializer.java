/*
 * Serializes and deserializes BadgeDto with kotlinx.serialization as a structure of four nullable
 * elements: title, altText, icon and color. One shared descriptor fixes the element indices 0 to
 * 3, and both directions use those indices. The color serializer is resolved lazily from slot 3 of
 * BadgeDto.childSerializers. The strings and the image use fixed serializer instances.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BadgeDtoSerializer implements GeneratedKSerializer {
    public static final BadgeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BadgeDtoSerializer badgeDtoSerializer = new BadgeDtoSerializer();
        INSTANCE = badgeDtoSerializer;
        // Element names are registered in the same order as the indices 0 to 3 that deserialize
        // and serialize use, so reordering these calls would misroute values.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.BadgeDto", badgeDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("altText", false);
        pluginGeneratedSerialDescriptor.k("icon", false);
        pluginGeneratedSerialDescriptor.k("color", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = BadgeDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: two nullable strings, a nullable image, then the
        // nullable color serializer taken from lazy slot 3.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        Lazy[] serializers = BadgeDto.childSerializers;
        // reading stays 1 until the decoder returns -1, meaning no more elements. seenMask records
        // which elements arrived, with one bit per index (1, 2, 4, 8).
        int reading = 1;
        int seenMask = 0;
        ImageDto imageDto = null;
        ColorDtoType colorDtoType = null;
        String title = null;
        String altText = null;
        while (reading != 0) {
            // Elements may arrive in any order, so each index is handled separately. Any index
            // outside 0 to 3 goes to the unknown-field throw.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                ThrowHelper.throwUnknownField(index);
                                return null;
                            }
                            // The current value is passed as the previous value, so a repeated
                            // element decodes against what was already read.
                            colorDtoType = (ColorDtoType) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (ValueDeserializer) serializers[3].getValue(), colorDtoType);
                            seenMask |= 8;
                        } else {
                            imageDto = (ImageDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, imageDto);
                            seenMask |= 4;
                        }
                    } else {
                        altText = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, altText);
                        seenMask |= 2;
                    }
                } else {
                    title = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        // endStructure must run after the loop and before the object is built, so the decoder can
        // close the structure.
        elementDecoder.endStructure(serialDescriptor);
        // Constructor arguments follow the constructor's order, which differs from element order.
        // For example, a payload with only title and color gives a mask of 1|8 = 9.
        return new BadgeDto(seenMask, imageDto, colorDtoType, title, altText);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BadgeDto badgeDto = (BadgeDto) obj;
        // getClass() on the cast value throws NullPointerException right away if obj is null.
        badgeDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        Lazy[] serializers = BadgeDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four elements are written on every call, in index order, including null ones.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, badgeDto.title);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, badgeDto.altText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, badgeDto.icon);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (ValueSerializer) serializers[3].getValue(), badgeDto.color);
        elementEncoder.endStructure(serialDescriptor);
    }
}
