/*
 * A kotlinx.serialization serializer for AdSliderItemDto that maps its fifteen properties to
 * numbered elements of a descriptor named AdSliderItem. The static descriptor lists element names
 * in index order, and childSerializers, deserialize and serialize all address elements by those
 * same indices. Several of them take their serializers from AdSliderItemDto.childSerializers, an
 * array indexed the same way whose entries yield serializers through getValue. Decoding accepts
 * elements in any order, records each one seen as a bit, and hands that bitmask to the DTO
 * constructor. Encoding writes elements in index order but may skip the two enum fields that have
 * defaults.
 */
package unnamed;

import at.syrodor.dto.common.widget.AdImageSizeDtoType;
import at.syrodor.dto.common.widget.ImageStyleDtoType;
import at.syrodor.dto.common.widget.SliderItemDtoType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdSliderItemSerializer implements GeneratedKSerializer {
    public static final AdSliderItemSerializer INSTANCE = new AdSliderItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 15 must match the fifteen names added below and the indices 0 to 14
        // used in deserialize and serialize. The boolean beside each name is true only for
        // imageStyle and adImageSize, the same two elements that serialize may skip.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdSliderItem", INSTANCE, 15);
        pluginGeneratedSerialDescriptor.k("itemType", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("image", false);
        pluginGeneratedSerialDescriptor.k("imageStyle", true);
        pluginGeneratedSerialDescriptor.k("adOverlayBadges", false);
        pluginGeneratedSerialDescriptor.k("adImageSize", true);
        pluginGeneratedSerialDescriptor.k("hasPaylivery", false);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("attributeLine1", false);
        pluginGeneratedSerialDescriptor.k("attributeLine2", false);
        pluginGeneratedSerialDescriptor.k("price", false);
        pluginGeneratedSerialDescriptor.k("oldPrice", false);
        pluginGeneratedSerialDescriptor.k("isActive", false);
        pluginGeneratedSerialDescriptor.k("onTapAction", false);
        pluginGeneratedSerialDescriptor.k("taggingData", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(15));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] serializers = AdSliderItemDto.childSerializers;
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        BooleanElementSerializer booleanSerializer = BooleanElementSerializer.INSTANCE;
        // Entry i of this array serializes element i, so the order must follow the descriptor.
        // Indices 8 to 11, 13 and 14 are wrapped as nullable, matching the decodeNullable calls in
        // deserialize. Indices 1, 2, 6, 7 and 12 use fixed serializers rather than the shared
        // array.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), stringSerializer, ImageDtoSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), booleanSerializer, stringSerializer, SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), booleanSerializer, SerializerHelpers.nullable((KSerializer) serializers[13].getValue()), SerializerHelpers.nullable(TaggingDataDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.g[] serializers = AdSliderItemDto.childSerializers;
        NavigationAction onTapAction = null;
        String oldPrice = null;
        String price = null;
        String attributeLine2 = null;
        TaggingDataDto taggingData = null;
        String attributeLine1 = null;
        // Bit i is set once element i has been decoded. For example, reading only itemType, id and
        // title gives 1 | 2 | 128 = 131.
        int seenFields = 0;
        SliderItemDtoType itemType = null;
        String id = null;
        ImageDto image = null;
        ImageStyleDtoType imageStyle = null;
        List adOverlayBadges = null;
        AdImageSizeDtoType adImageSize = null;
        boolean hasPaylivery = false;
        String title = null;
        // The loop flag stays 1 until the decoder reports index -1, meaning no elements remain.
        int decoding = 1;
        boolean isActive = false;
        while (decoding != 0) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    // The value held so far is passed back as the previous value, so a repeated
                    // element is decoded with the earlier result available to its deserializer.
                    itemType = (SliderItemDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (ValueDeserializer) serializers[0].getValue(), itemType);
                    seenFields |= 1;
                    break;
                case 1:
                    id = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    image = (ImageDto) elementDecoder.decodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, image);
                    seenFields |= 4;
                    break;
                case 3:
                    imageStyle = (ImageStyleDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 3, (ValueDeserializer) serializers[3].getValue(), imageStyle);
                    seenFields |= 8;
                    break;
                case 4:
                    adOverlayBadges = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 4, (ValueDeserializer) serializers[4].getValue(), adOverlayBadges);
                    seenFields |= 16;
                    break;
                case 5:
                    adImageSize = (AdImageSizeDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 5, (ValueDeserializer) serializers[5].getValue(), adImageSize);
                    seenFields |= 32;
                    break;
                case 6:
                    hasPaylivery = elementDecoder.decodeBooleanElement(serialDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    title = elementDecoder.decodeStringElement(serialDescriptor, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    attributeLine1 = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringElementSerializer.INSTANCE, attributeLine1);
                    seenFields |= 256;
                    break;
                case 9:
                    attributeLine2 = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringElementSerializer.INSTANCE, attributeLine2);
                    seenFields |= 512;
                    break;
                case 10:
                    price = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringElementSerializer.INSTANCE, price);
                    seenFields |= 1024;
                    break;
                case 11:
                    oldPrice = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringElementSerializer.INSTANCE, oldPrice);
                    seenFields |= 2048;
                    break;
                case 12:
                    isActive = elementDecoder.decodeBooleanElement(serialDescriptor, 12);
                    seenFields |= 4096;
                    break;
                case 13:
                    onTapAction = (NavigationAction) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 13, (ValueDeserializer) serializers[13].getValue(), onTapAction);
                    seenFields |= 8192;
                    break;
                case 14:
                    taggingData = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 14, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    seenFields |= 16384;
                    break;
                // Any index outside -1..14 is handed to ThrowHelper.throwUnknownField, and
                // decoding stops without producing a DTO.
                default:
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // This runs only when the loop has ended through index -1. It closes the structure opened
        // on the decoder at the start of the method.
        elementDecoder.endStructure(serialDescriptor);
        // Elements that never arrived are still null or false here. Their unset bits in the mask
        // tell the constructor which values were actually decoded.
        return new AdSliderItemDto(seenFields, itemType, id, image, imageStyle, adOverlayBadges, adImageSize, hasPaylivery, title, attributeLine1, attributeLine2, price, oldPrice, isActive, onTapAction, taggingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdSliderItemDto adSliderItemDto = (AdSliderItemDto) obj;
        // Calling getClass on the cast object acts as a null check, failing with a
        // NullPointerException before anything is written.
        adSliderItemDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.g[] serializers = AdSliderItemDto.childSerializers;
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (ValueSerializer) serializers[0].getValue(), adSliderItemDto.itemType);
        // Element 1 is named "id" in the descriptor and is read from the id property.
        elementEncoder.encodeStringElement(serialDescriptor, 1, adSliderItemDto.id);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, adSliderItemDto.image);
        ImageStyleDtoType imageStyleDtoType = adSliderItemDto.imageStyle;
        // default-valued elements are only written when required or changed
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || imageStyleDtoType != ImageStyleDtoType.IMAGE) {
            elementEncoder.encodeSerializableElement(serialDescriptor, 3, (ValueSerializer) serializers[3].getValue(), imageStyleDtoType);
        }
        elementEncoder.encodeSerializableElement(serialDescriptor, 4, (ValueSerializer) serializers[4].getValue(), adSliderItemDto.adOverlayBadges);
        AdImageSizeDtoType adImageSizeDtoType = adSliderItemDto.adImageSize;
        // adImageSize follows the same rule, and its skippable default is
        // AdImageSizeDtoType.SQUARE.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || adImageSizeDtoType != AdImageSizeDtoType.SQUARE) {
            elementEncoder.encodeSerializableElement(serialDescriptor, 5, (ValueSerializer) serializers[5].getValue(), adImageSizeDtoType);
        }
        elementEncoder.encodeBooleanElement(serialDescriptor, 6, adSliderItemDto.hasPaylivery);
        elementEncoder.encodeStringElement(serialDescriptor, 7, adSliderItemDto.title);
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        // The nullable elements from here on are always passed to the encoder, even when null,
        // unlike the two defaulted enums above.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, adSliderItemDto.attributeLine1);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, adSliderItemDto.attributeLine2);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, adSliderItemDto.price);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, adSliderItemDto.oldPrice);
        elementEncoder.encodeBooleanElement(serialDescriptor, 12, adSliderItemDto.isActive);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 13, (ValueSerializer) serializers[13].getValue(), adSliderItemDto.onTapAction);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 14, TaggingDataDtoSerializer.INSTANCE, adSliderItemDto.taggingData);
        // This closes the structure opened on the encoder after all fifteen element positions have
        // been handled.
        elementEncoder.endStructure(serialDescriptor);
    }
}
