/*
 * Encodes and decodes a SpecialTextDividerWidgetDto as a structure of seven elements through
 * kotlinx.serialization. The widget type and the color use serializers taken from
 * SpecialTextDividerWidgetDto.serializers, an array of Lazy values whose positions match element
 * indices 0 and 6. The other elements use string and image serializers, and elements 2 to 5 are
 * nullable. The descriptor is built once in the static block and drives childSerializers,
 * deserialize and serialize, which must all keep the same index order.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SpecialTextDividerWidgetSerializer implements GeneratedKSerializer {
    public static final SpecialTextDividerWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpecialTextDividerWidgetSerializer specialTextDividerWidgetSerializer =
            new SpecialTextDividerWidgetSerializer();
        INSTANCE = specialTextDividerWidgetSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor(
                "SpecialTextDividerWidget", specialTextDividerWidgetSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement(
            "widgetType", false);
        pluginGeneratedSerialDescriptor.addElement(
            "id", false);
        pluginGeneratedSerialDescriptor.addElement(
            "featureId", false);
        pluginGeneratedSerialDescriptor.addElement(
            "label", false);
        pluginGeneratedSerialDescriptor.addElement(
            "body", false);
        SerialDescriptorHelpers.addTwoElements(pluginGeneratedSerialDescriptor,
            "icon", false, "color", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lazy.getValue resolves each shared serializer on first use. Entries 0 and 6 are read,
        // matching the element indices they serve.
        Lazy[] arrStuff = SpecialTextDividerWidgetDto.serializers;
        return new KSerializer[]{
            (KSerializer) arrStuff[0].getValue(),
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE),
            (KSerializer) arrStuff[6].getValue(), };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] arrStuff;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        WidgetDtoType widgetDtoType = null;
        ColorDtoType colorDtoType = null;
        ImageDto imageDto = null;
        String id = null;
        String featureId = null;
        String label = null;
        String body = null;
        boolean decoding = true;
        int fieldMask = 0;
        while (decoding) {
            int elementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            // Each case decodes one element and sets its own bit. For input holding widgetType, id
            // and icon, the mask ends at 1 | 2 | 32 = 35.
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    arrStuff = SpecialTextDividerWidgetDto.serializers;
                    // The value decoded so far is passed as the previous value for this element.
                    widgetDtoType = (WidgetDtoType) elementDecoder.decodeSerializableElement(
                        serialDescriptor, 0, (DeserializationStrategy) arrStuff[0].getValue(),
                        widgetDtoType);
                    fieldMask |= 1;
                    break;
                case 1:
                    // Read with decodeStringElement, so id is never null when it is present in the
                    // input.
                    id = elementDecoder.decodeStringElement(
                        serialDescriptor, 1);
                    fieldMask |= 2;
                    break;
                case 2:
                    // A nullable decode, so an explicit null in the input stores null and still
                    // sets bit 4.
                    featureId = (String) elementDecoder.decodeNullableSerializableElement(
                        serialDescriptor, 2, StringSerializer.INSTANCE,
                        featureId);
                    fieldMask |= 4;
                    break;
                case 3:
                    label = (String) elementDecoder.decodeNullableSerializableElement(
                        serialDescriptor, 3, StringSerializer.INSTANCE,
                        label);
                    fieldMask |= 8;
                    break;
                case 4:
                    body = (String) elementDecoder.decodeNullableSerializableElement(
                        serialDescriptor, 4, StringSerializer.INSTANCE,
                        body);
                    fieldMask |= 16;
                    break;
                case 5:
                    imageDto = (ImageDto) elementDecoder.decodeNullableSerializableElement(
                        serialDescriptor, 5, ImageDtoSerializer.INSTANCE,
                        imageDto);
                    fieldMask |= 32;
                    break;
                case 6:
                    arrStuff = SpecialTextDividerWidgetDto.serializers;
                    colorDtoType = (ColorDtoType) elementDecoder.decodeSerializableElement(
                        serialDescriptor, 6, (DeserializationStrategy) arrStuff[6].getValue(),
                        colorDtoType);
                    fieldMask |= 64;
                    break;
                default:
                    // Unknown indices throw UnknownFieldException, so the return below is never
                    // reached.
                    ThrowHelper.throwUnknownField(elementIndex);
                    return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // After the mask, the constructor arguments follow index order, with the image before the
        // color as at indices 5 and 6.
        return
            new SpecialTextDividerWidgetDto(fieldMask,
                widgetDtoType, id, featureId, label,
                body, imageDto, colorDtoType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SpecialTextDividerWidgetDto specialTextDividerWidgetDto =
            (SpecialTextDividerWidgetDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // The serializers array is read once here and used for both element 0 and element 6.
        Lazy[] arrStuff = SpecialTextDividerWidgetDto.serializers;
        elementEncoder.encodeSerializableElement(serialDescriptor, 0,
            (SerializationStrategy) arrStuff[0].getValue(),
            specialTextDividerWidgetDto.widgetType);
        elementEncoder.encodeStringElement(serialDescriptor, 1,
            specialTextDividerWidgetDto.id);
        // The nullable elements are written even when they are null, through the nullable encoder
        // calls.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2,
            StringSerializer.INSTANCE, specialTextDividerWidgetDto.featureId);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, specialTextDividerWidgetDto.label);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, specialTextDividerWidgetDto.body);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ImageDtoSerializer.INSTANCE, specialTextDividerWidgetDto.icon);
        elementEncoder.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) arrStuff[6].getValue(), specialTextDividerWidgetDto.color);
        elementEncoder.endStructure(serialDescriptor);
    }
}
