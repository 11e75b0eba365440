/*
 * Converts ImageSliderItemDto to and from the structured "ImageSliderItem" form, which has eight
 * elements in fixed index order: itemType, id, image, lineLimit, title, taggingData, aspectRatio
 * and onTapAction. Serializers for indices 0, 6 and 7 are taken lazily from
 * ImageSliderItemDto.childSerializers, and childSerializers, deserialize and serialize use the
 * same array slots. Only lineLimit and aspectRatio are marked optional. serialize leaves them out
 * when they equal 1 and RECTANGLE, unless the encoder asks for defaults.
 */
package unnamed;

import at.syrodor.dto.common.widget.ImageSliderItemDtoType;
import at.syrodor.dto.common.widget.SliderItemDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImageSliderItemDtoSerializer implements GeneratedKSerializer {
    public static final ImageSliderItemDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageSliderItemDtoSerializer imageSliderItemDtoSerializer = new ImageSliderItemDtoSerializer();
        INSTANCE = imageSliderItemDtoSerializer;
        // The count of 8 must match the addElement calls. Each call's index is its position, and
        // the switch cases below rely on that.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ImageSliderItem", imageSliderItemDtoSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("itemType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        // The true flag marks lineLimit as optional, as with aspectRatio at index 6; every other
        // element is flagged required.
        pluginGeneratedSerialDescriptor.addElement("lineLimit", true);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("aspectRatio", true);
        pluginGeneratedSerialDescriptor.addElement("onTapAction", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(15));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = ImageSliderItemDto.childSerializers;
        // Array order follows element index. Slot 5 wraps TaggingDataDtoSerializer as nullable, so
        // taggingData may be null, and slots 1 and 4 share the plain StringSerializer.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), StringSerializer.INSTANCE, ImageDtoSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), (KSerializer) lazySerializers[6].getValue(), (KSerializer) lazySerializers[7].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ImageSliderItemDto.childSerializers;
        NavigationAction navigationAction = null;
        int decoding = 1;
        SliderItemDtoType itemType = null;
        String id = null;
        ImageDto image = null;
        String title = null;
        TaggingDataDto taggingData = null;
        ImageSliderItemDtoType aspectRatio = null;
        // lineLimit starts at 0 and aspectRatio at null. If the input omits them, those values
        // reach the constructor with bits 8 and 64 of the mask clear.
        int lineLimit = 0;
        // Bit 2^n is set when element n is read. Input with itemType, id, image, title,
        // taggingData and onTapAction, but no lineLimit or aspectRatio, gives 1+2+4+16+32+128 =
        // 183.
        int mask = 0;
        while (decoding != 0) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    itemType = (SliderItemDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), itemType);
                    mask |= 1;
                    break;
                case 1:
                    id = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    image = (ImageDto) elementDecoder.decodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, image);
                    mask |= 4;
                    break;
                case 3:
                    lineLimit = elementDecoder.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    title = elementDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The nullable path matches the nullable child serializer in slot 5, so
                    // taggingData may come back null.
                    taggingData = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 5, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    mask |= 32;
                    break;
                case 6:
                    aspectRatio = (ImageSliderItemDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), aspectRatio);
                    mask |= 64;
                    break;
                case 7:
                    navigationAction = (NavigationAction) elementDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), navigationAction);
                    mask |= 128;
                    break;
                default:
                    // Any index other than -1 and 0 to 7 goes to ThrowHelper.unknownElement, and
                    // no DTO is built.
                    ThrowHelper.unknownElement(index);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new ImageSliderItemDto(mask, itemType, id, image, lineLimit, title, taggingData, aspectRatio, navigationAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageSliderItemDto imageSliderItemDto = (ImageSliderItemDto) obj;
        // getClass() throws NullPointerException on a null argument before anything is written.
        imageSliderItemDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        SliderItemDtoType sliderItemDtoType = imageSliderItemDto.itemType;
        kotlin.Lazy[] lazySerializers = ImageSliderItemDto.childSerializers;
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), sliderItemDtoType);
        elementEncoder.encodeStringElement(serialDescriptor, 1, imageSliderItemDto.id);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, imageSliderItemDto.image);
        // Example: with lineLimit 1 and an encoder that declines defaults, element 3 is skipped.
        // With lineLimit 2, or with an encoder that wants defaults, it is written.
        boolean encodeDefaults = elementEncoder.shouldEncodeElementDefault(serialDescriptor);
        int lineLimit = imageSliderItemDto.lineLimit;
        if (encodeDefaults || lineLimit != 1) {
            elementEncoder.encodeIntElement(serialDescriptor, 3, lineLimit);
        }
        elementEncoder.encodeStringElement(serialDescriptor, 4, imageSliderItemDto.title);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, TaggingDataDtoSerializer.INSTANCE, imageSliderItemDto.taggingData);
        ImageSliderItemDtoType imageSliderItemDtoType = imageSliderItemDto.aspectRatio;
        // aspectRatio follows the same rule as lineLimit, with RECTANGLE as the value that is left
        // out unless defaults are wanted.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || imageSliderItemDtoType != ImageSliderItemDtoType.RECTANGLE) {
            elementEncoder.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), imageSliderItemDtoType);
        }
        // onTapAction is always written, through the lazily resolved serializer in slot 7.
        elementEncoder.encodeSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazySerializers[7].getValue(), imageSliderItemDto.onTapAction);
        elementEncoder.endStructure(serialDescriptor);
    }
}
