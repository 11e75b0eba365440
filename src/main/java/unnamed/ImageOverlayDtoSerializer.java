/*
 * kotlinx.serialization serializer for an overlay with a required label, an optional icon image
 * and an optional tap action. The icon is handled by the shared ImageDtoSerializer. The action
 * serializer comes from slot 2 of the DTO's lazy child serializer table, and childSerializers
 * wraps it as nullable. deserialize collects fields in the order the decoder gives them, with a
 * bit mask of those seen, and builds the DTO from them. serialize writes label, icon and action in
 * index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImageOverlayDtoSerializer implements GeneratedKSerializer {
    public static final ImageOverlayDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageOverlayDtoSerializer imageOverlayDtoSerializer = new ImageOverlayDtoSerializer();
        INSTANCE = imageOverlayDtoSerializer;
        // Element names are added in index order, and the count 3 must match them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.ImageOverlayDto", imageOverlayDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        pluginGeneratedSerialDescriptor.addElement("onTapAction", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = ImageOverlayDto.$childSerializers;
        // Index 0, the label, is a non-null string, while 1 and 2 are nullable; the array order
        // must match the element indices.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ImageOverlayDto.$childSerializers;
        boolean decoding = true;
        String strDecodeStringElement = null;
        ImageDto imageDto = null;
        NavigationAction navigationAction = null;
        // Mask bits: 1 for label, 2 for icon, 4 for action. A payload with only a label gives 1.
        int i = 0;
        while (decoding) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The label is read as a plain string, so unlike the icon and the action it cannot
                // come back null here.
                strDecodeStringElement = elementDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                imageDto = (ImageDto) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ImageDtoSerializer.INSTANCE, imageDto);
                i |= 2;
            } else {
                // Any index outside -1 to 2 goes to throwUnknownField.
                if (decodeElementIndex != 2) {
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The action is decoded with the serializer from lazy slot 2, with the current
                // value passed as the previous one.
                navigationAction = (NavigationAction) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DecodingStrategy) lazySerializers[2].getValue(), navigationAction);
                i |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor with the values; unseen fields are null.
        return new ImageOverlayDto(i, strDecodeStringElement, imageDto, navigationAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageOverlayDto value = (ImageOverlayDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ImageOverlayDto.$childSerializers;
        // The label is encoded as a non-null string, while icon and onTapAction may be null.
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.label);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ImageDtoSerializer.INSTANCE, value.icon);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (EncodingStrategy) lazySerializers[2].getValue(), value.onTapAction);
        elementEncoder.endStructure(serialDescriptor);
    }
}
