/*
 * Encodes and decodes a spacer widget DTO with five elements: widget type, id, optional feature
 * id, spacing and optional color. The static block sets up one instance and its descriptor.
 * Encoding and decoding both walk the descriptor in element order, using lazily created child
 * serializers from SpacerWidgetDto. Decoding records which elements arrived as bits in a mask that
 * it hands to the DTO constructor. Encoding skips spacing and color when they hold their defaults,
 * unless the encoder asks for defaults.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.SpacingDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SpacerWidgetSerializer implements GeneratedKSerializer {

    public static final SpacerWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0, 3 and 4 come from the DTO's lazy serializer array, and slots 1 and 2 use the
        // string serializer; slots 2 and 4 are wrapped as nullable, matching the descriptor order.
        Lazy[] generatedSerializers = SpacerWidgetDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                (KSerializer) generatedSerializers[0].getValue(),
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                (KSerializer) generatedSerializers[3].getValue(),
                BuiltinSerializersKt.getNullable((KSerializer) generatedSerializers[4].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SpacerWidgetSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        Lazy[] generatedSerializers = SpacerWidgetDto.childSerializers;
        WidgetDtoType widgetType = null;
        String id = null;
        String featureId = null;
        SpacingDtoType spacing = null;
        BackgroundColorDtoType color = null;
        boolean isActive = true;
        // Mask of decoded elements, where element n sets bit 1<<n. For example, decoding widget
        // type, id and spacing gives 1|2|8 = 11, which lets the DTO constructor tell present
        // fields from missing ones.
        int index = 0;
        while (isActive) {
            int element = elementDecoder.decodeElementIndex(descriptor);
            switch (element) {
                case -1:
                    isActive = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated element is
                    // handled by the decoder rather than lost.
                    widgetType = (WidgetDtoType) elementDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) generatedSerializers[0].getValue(), widgetType);
                    index |= 1;
                    break;
                case 1:
                    id = elementDecoder.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                case 2:
                    featureId = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureId);
                    index |= 4;
                    break;
                case 3:
                    spacing = (SpacingDtoType) elementDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) generatedSerializers[3].getValue(), spacing);
                    index |= 8;
                    break;
                case 4:
                    color = (BackgroundColorDtoType) elementDecoder.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy) generatedSerializers[4].getValue(), color);
                    index |= 16;
                    break;
                default:
                    // Any index past the five elements goes to the unknown-field helper, and no
                    // DTO is built.
                    ThrowHelper.throwUnknownField(element);
                    return null;
            }
        }
        // The structure is closed only after the end marker, before the DTO is created from the
        // collected values and mask.
        elementDecoder.endStructure(descriptor);
        return new SpacerWidgetDto(index, widgetType, id, featureId, spacing, color);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SpacerWidgetDto spacerWidgetDto = (SpacerWidgetDto) value;
        // Calling getClass forces a null check on the cast value before any element is written.
        spacerWidgetDto.getClass();
        SerialDescriptor descriptor = SpacerWidgetSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        Lazy[] generatedSerializers = SpacerWidgetDto.childSerializers;
        elementEncoder.encodeSerializableElement(descriptor, 0,
                (SerializationStrategy) generatedSerializers[0].getValue(),
                spacerWidgetDto.widgetType);
        elementEncoder.encodeStringElement(descriptor, 1,
                spacerWidgetDto.id);
        elementEncoder.encodeNullableSerializableElement(descriptor, 2,
                StringSerializer.INSTANCE, spacerWidgetDto.featureId);
        // Spacing is written only when it differs from S or the encoder wants defaults. For
        // example, spacing S with defaults off leaves element 3 out, and decoding it later leaves
        // bit 8 clear.
        boolean shouldEncodeElementDefault = elementEncoder.shouldEncodeElementDefault(descriptor);
        if (shouldEncodeElementDefault || spacerWidgetDto.spacing != SpacingDtoType.S) {
            elementEncoder.encodeSerializableElement(descriptor, 3,
                    (SerializationStrategy) generatedSerializers[3].getValue(),
                    spacerWidgetDto.spacing);
        }
        // Color follows the same rule against BASIC_SURFACE, and the encoder's default preference
        // is queried again for this element.
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || spacerWidgetDto.color != BackgroundColorDtoType.BASIC_SURFACE) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 4,
                    (SerializationStrategy) generatedSerializers[4].getValue(), spacerWidgetDto.color);
        }
        elementEncoder.endStructure(descriptor);
    }

    static {
        SpacerWidgetSerializer spacerWidget = new SpacerWidgetSerializer();
        INSTANCE = spacerWidget;
        // Descriptor named SpacerWidget with five elements; each flag marks whether the element is
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("SpacerWidget", spacerWidget, 5);
        serialDescriptor.addElement("widgetType", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("featureId", false);
        // Spacing and color are optional, which matches the defaults skipped in serialize.
        DescriptorHelper.addElements(serialDescriptor, "spacing", true, "color", true);
        descriptor = serialDescriptor;
    }
}
