/*
 * Reads and writes MarketingBannerGridItem as an eight-element structure through
 * kotlinx.serialization. A descriptor built once in the static block fixes each field's index, and
 * childSerializers, deserialize and serialize all depend on the same order: type, id, image, body
 * text, sub text, tap action, tagging data, background color. Deserialization accepts fields in
 * any order, records in a bitmask which ones arrived, and hands both to the model's constructor.
 * Serialization writes the fields in index order and leaves out the background color when it holds
 * its default.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.GridItemDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarketingBannerGridItemSerializer implements GeneratedSerializer {
    public static final MarketingBannerGridItemSerializer INSTANCE = new MarketingBannerGridItemSerializer();
    /**
     * Shared by every call. The static initializer runs after INSTANCE is assigned, so the
     * descriptor can refer to the serializer instance.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("MarketingBannerGridItem", INSTANCE, 8);
        pluginDescriptor.addElement("gridItemType", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("image", false);
        pluginDescriptor.addElement("bodyText", false);
        pluginDescriptor.addElement("bodySubText", false);
        pluginDescriptor.addElement("onTapAction", false);
        pluginDescriptor.addElement("taggingData", false);
        // Only backgroundColor is marked optional, so it may be missing from input; the other
        // seven elements are marked required.
        pluginDescriptor.addElement("backgroundColor", true);
        pluginDescriptor.l(new ArrayAnnotationsFactory(11));
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = MarketingBannerGridItem.childSerializers;
        // Array positions must match element indices. Slots 0, 5 and 7 come from the model's
        // lazily created serializers, and every slot from 2 on is wrapped as nullable, so only
        // type and id must be non-null.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[7].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens a composite reader for this descriptor through c; it is closed with endStructure
        // once the loop ends.
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = MarketingBannerGridItem.childSerializers;
        // Loop flag that stays 1 until the decoder reports the end of the structure.
        int i = 1;
        GridItemDtoType gridItemDtoType = null;
        String str = null;
        ImageDto image = null;
        TextDto textDto = null;
        TextDto textDto2 = null;
        NavigationAction navigationAction = null;
        TaggingDataDto taggingDataDto = null;
        BackgroundColorDtoType backgroundColorDtoType = null;
        // Bit n is set when element n is read. For input holding only type, id and image, the mask
        // ends as 1 | 2 | 4 = 7.
        int presentFields = 0;
        while (i != 0) {
            // Elements may arrive in any order; each call returns the next index, or -1 when the
            // structure is exhausted.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    presentFields |= 1;
                    // The previous value is passed to the decoder, so when a field appears twice
                    // the child serializer receives the earlier result.
                    gridItemDtoType = (GridItemDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), gridItemDtoType);
                    break;
                case 1:
                    str = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    presentFields |= 2;
                    break;
                case 2:
                    image = (ImageDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, image);
                    presentFields |= 4;
                    break;
                case 3:
                    textDto = (TextDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, TextDtoSerializer.INSTANCE, textDto);
                    presentFields |= 8;
                    break;
                case 4:
                    textDto2 = (TextDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, TextDtoSerializer.INSTANCE, textDto2);
                    presentFields |= 16;
                    break;
                case 5:
                    navigationAction = (NavigationAction) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), navigationAction);
                    presentFields |= 32;
                    break;
                case 6:
                    taggingDataDto = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 6, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                    presentFields |= 64;
                    break;
                case 7:
                    backgroundColorDtoType = (BackgroundColorDtoType) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) serializers[7].getValue(), backgroundColorDtoType);
                    presentFields |= 128;
                    break;
                default:
                    // An index outside 0 to 7 goes to throwUnknownField, after which the method
                    // returns null without calling endStructure.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Fields never seen stay null and their bits stay clear; the constructor receives both the
        // mask and the values.
        return new MarketingBannerGridItem(presentFields, gridItemDtoType, str, image, textDto, textDto2, navigationAction, taggingDataDto, backgroundColorDtoType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MarketingBannerGridItem marketingBannerGridItem = (MarketingBannerGridItem) obj;
        // A null item throws NullPointerException here, before anything is written.
        marketingBannerGridItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Encoding follows the same pattern as decoding: one composite writer, elements in index
        // order, then endStructure.
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = MarketingBannerGridItem.childSerializers;
        GridItemDtoType gridItemDtoType = marketingBannerGridItem.gridItemType;
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), gridItemDtoType);
        elementEncoder.encodeStringElement(serialDescriptor, 1, marketingBannerGridItem.id);
        // Nullable elements 2 to 6 are always written, even when they are null.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, marketingBannerGridItem.image);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, TextDtoSerializer.INSTANCE, marketingBannerGridItem.bodyText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, TextDtoSerializer.INSTANCE, marketingBannerGridItem.bodySubText);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) serializers[5].getValue(), marketingBannerGridItem.onTapAction);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, TaggingDataDtoSerializer.INSTANCE, marketingBannerGridItem.taggingData);
        BackgroundColorDtoType backgroundColorDtoType = marketingBannerGridItem.backgroundColor;
        // The background color is skipped when it equals MAIN_PRIMARY_CONTAINER unless the encoder
        // asks for defaults. A null color is not equal to that constant, so it is written.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || backgroundColorDtoType != BackgroundColorDtoType.MAIN_PRIMARY_CONTAINER) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (SerializationStrategy) serializers[7].getValue(), backgroundColorDtoType);
        }
        elementEncoder.endStructure(serialDescriptor);
    }
}
