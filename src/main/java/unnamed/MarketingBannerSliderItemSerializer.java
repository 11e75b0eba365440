/*
 * Converts MarketingBannerSliderItemDto to and from the kotlinx.serialization format as an
 * eight-element structure. itemType and id are written as non-null values, and the other six go
 * through nullable serializers. The serializers for elements 0, 5 and 7 come from the DTO's lazy
 * childSerializers array, while the rest are fixed singletons. deserialize builds a bit mask of
 * the elements it saw and passes it to the DTO constructor with the values. serialize writes all
 * eight elements in index order.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.SliderItemDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarketingBannerSliderItemSerializer implements StructSerializer {
    public static final MarketingBannerSliderItemSerializer INSTANCE = new MarketingBannerSliderItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is initialized before this static block runs, so the descriptor receives a
        // non-null serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("MarketingBannerSliderItem", INSTANCE, 8);
        // Each of the eight elements is added with false, meaning none is optional.
        serialDescriptor.addElement("itemType", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("image", false);
        serialDescriptor.addElement("bodyText", false);
        serialDescriptor.addElement("bodySubText", false);
        serialDescriptor.addElement("onTapAction", false);
        serialDescriptor.addElement("taggingData", false);
        serialDescriptor.addElement("backgroundColor", false);
        serialDescriptor.l(new ArrayAnnotationsFactory(15));
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entries 0, 5 and 7 of the lazy array are read, and each is resolved on its first
        // getValue call.
        Lazy[] lazySerializers = MarketingBannerSliderItemDto.childSerializers;
        // Positions match the descriptor indices. Every element after id is wrapped with
        // getNullable, so it accepts null.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MarketingImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue()), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[7].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MarketingBannerSliderItemSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        // The same lazy entries are used for decoding as for childSerializers and serialize, which
        // keeps elements 0, 5 and 7 on one serializer each.
        Lazy[] lazySerializers = MarketingBannerSliderItemDto.childSerializers;
        boolean decoding = true;
        BackgroundColorDtoType backgroundColor = null;
        SliderItemDtoType itemType = null;
        String id = null;
        MarketingImageDto image = null;
        TextDto bodyText = null;
        TextDto bodySubText = null;
        NavigationAction onTapAction = null;
        TaggingDataDto taggingData = null;
        // Element i sets bit i: 1, 2, 4, up to 0x80. An input with only itemType and id yields 3,
        // and all eight elements yield 0xFF.
        int seenElements = 0;
        while (decoding) {
            int index = elementDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // The continue applies to the while loop, and with decoding now false the loop
                    // stops.
                    decoding = false;
                    continue;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated element
                    // is decoded against it.
                    itemType = (SliderItemDtoType) elementDecoder.decodeSerializableElement(descriptor, 0, (ValueDeserializer) lazySerializers[0].getValue(), itemType);
                    seenElements |= 1;
                    continue;
                case 1:
                    id = elementDecoder.decodeStringElement(descriptor, 1);
                    seenElements |= 2;
                    continue;
                case 2:
                    image = (MarketingImageDto) elementDecoder.decodeNullableSerializableElement(descriptor, 2, MarketingImageDtoSerializer.INSTANCE, image);
                    seenElements |= 4;
                    continue;
                case 3:
                    bodyText = (TextDto) elementDecoder.decodeNullableSerializableElement(descriptor, 3, TextDtoSerializer.INSTANCE, bodyText);
                    seenElements |= 8;
                    continue;
                case 4:
                    bodySubText = (TextDto) elementDecoder.decodeNullableSerializableElement(descriptor, 4, TextDtoSerializer.INSTANCE, bodySubText);
                    seenElements |= 0x10;
                    continue;
                case 5:
                    onTapAction = (NavigationAction) elementDecoder.decodeNullableSerializableElement(descriptor, 5, (ValueDeserializer) lazySerializers[5].getValue(), onTapAction);
                    seenElements |= 0x20;
                    continue;
                case 6:
                    taggingData = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(descriptor, 6, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    seenElements |= 0x40;
                    continue;
                case 7:
                    backgroundColor = (BackgroundColorDtoType) elementDecoder.decodeNullableSerializableElement(descriptor, 7, (ValueDeserializer) lazySerializers[7].getValue(), backgroundColor);
                    seenElements |= 0x80;
                    continue;
                // An index outside 0..7 goes to the unknown-field helper. The return only ends the
                // method.
                default:
                    ThrowHelper.throwUnknownFieldException(index);
                    return null;
            }
        }
        // The structure is closed before the DTO is constructed.
        elementDecoder.endStructure(descriptor);
        // Argument order differs from the declaration order of the locals: the mask comes first,
        // then the elements by index, with backgroundColor last.
        return new MarketingBannerSliderItemDto(seenElements, itemType, id, image, bodyText, bodySubText, onTapAction, taggingData, backgroundColor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MarketingBannerSliderItemDto item = (MarketingBannerSliderItemDto) value;
        SerialDescriptor descriptor = MarketingBannerSliderItemSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = MarketingBannerSliderItemDto.childSerializers;
        // Element 0 is written with the non-nullable call, like id below. The remaining six use
        // the nullable variant.
        elementEncoder.encodeSerializableElement(descriptor, 0, (ValueSerializer) lazySerializers[0].getValue(), item.itemType);
        elementEncoder.encodeStringElement(descriptor, 1, item.id);
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, MarketingImageDtoSerializer.INSTANCE, item.image);
        // One TextDtoSerializer instance serves both text elements, 3 and 4.
        TextDtoSerializer textSerializer = TextDtoSerializer.INSTANCE;
        elementEncoder.encodeNullableSerializableElement(descriptor, 3, textSerializer, item.bodyText);
        elementEncoder.encodeNullableSerializableElement(descriptor, 4, textSerializer, item.bodySubText);
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, (ValueSerializer) lazySerializers[5].getValue(), item.onTapAction);
        elementEncoder.encodeNullableSerializableElement(descriptor, 6, TaggingDataDtoSerializer.INSTANCE, item.taggingData);
        elementEncoder.encodeNullableSerializableElement(descriptor, 7, (ValueSerializer) lazySerializers[7].getValue(), item.backgroundColor);
        elementEncoder.endStructure(descriptor);
    }
}
