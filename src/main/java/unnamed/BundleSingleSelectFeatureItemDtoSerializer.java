/*
 * kotlinx.serialization serializer for a three-field item: a nullable image, a description string
 * and a colour type. A static block builds one descriptor that every call shares, with its element
 * names in index order. deserialize reads elements in whatever order the decoder reports them and
 * records each index it sees as a bit in a mask, which goes to the DTO constructor along with the
 * values. serialize writes all three fields in index order. The colour serializer comes from slot
 * 2 of the DTO's lazy child serializer table.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BundleSingleSelectFeatureItemDtoSerializer implements GeneratedKSerializer {
    public static final BundleSingleSelectFeatureItemDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BundleSingleSelectFeatureItemDtoSerializer bundleSingleSelectFeatureItemDtoSerializer = new BundleSingleSelectFeatureItemDtoSerializer();
        INSTANCE = bundleSingleSelectFeatureItemDtoSerializer;
        // The count 3 must match the addElement calls and the indices used in deserialize and
        // serialize; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.FormInputComponentDto.BundleSingleSelectFormComponentDto.BundleSingleSelectItemDto.BundleSingleSelectFeatureItemDto", bundleSingleSelectFeatureItemDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("descriptionColor", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = BundleSingleSelectFeatureItemDto.$childSerializers;
        // The order follows the element indices: 0 is the nullable image, 1 the string, and 2 the
        // colour serializer from lazy slot 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), StringSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = BundleSingleSelectFeatureItemDto.$childSerializers;
        boolean decoding = true;
        ImageDto imageDto = null;
        String strDecodeStringElement = null;
        ColorDtoType colorDtoType = null;
        // i is the mask of fields seen: bit 1 for image, 2 for description, 4 for colour. For
        // example, input with only description and colour gives 6.
        int i = 0;
        while (decoding) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous value, so a repeated key is decoded
                // with the earlier one at hand.
                imageDto = (ImageDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ImageDtoSerializer.INSTANCE, imageDto);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                strDecodeStringElement = elementDecoder.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Any index other than -1, 0, 1 or 2 goes to throwUnknownField.
                if (decodeElementIndex != 2) {
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // This uses the same serializer from lazy slot 2 that childSerializers reports.
                colorDtoType = (ColorDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (DecodingStrategy) lazySerializers[2].getValue(), colorDtoType);
                i |= 4;
            }
        }
        // The structure begun above is closed before the DTO is built.
        elementDecoder.endStructure(serialDescriptor);
        // Fields never seen are passed as null, and their mask bits stay clear.
        return new BundleSingleSelectFeatureItemDto(i, imageDto, strDecodeStringElement, colorDtoType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BundleSingleSelectFeatureItemDto value = (BundleSingleSelectFeatureItemDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = BundleSingleSelectFeatureItemDto.$childSerializers;
        // All three elements are written in index order, including an image that is null.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ImageDtoSerializer.INSTANCE, value.image);
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.description);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, (EncodingStrategy) lazySerializers[2].getValue(), value.descriptionColor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
