/*
 * Reads and writes a slider widget DTO with kotlinx.serialization as seven elements: widget type,
 * id, feature id, header, background color, tagging data and items. The descriptor,
 * childSerializers, deserialize and serialize all share element indices 0 to 6. Three serializers
 * (widget type, background color and items) are resolved lazily from slots 0, 4 and 6 of
 * SliderWidgetDto.childSerializers. Background color is the only optional element, and it is left
 * out of the output when it equals BASIC_SURFACE and the encoder does not ask for defaults.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SliderWidgetSerializer implements GeneratedKSerializer {
    public static final SliderWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SliderWidgetSerializer serializer = new SliderWidgetSerializer();
        INSTANCE = serializer;
        // The count of 7 must equal the number of elements added below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("SliderWidget", serializer, 7);
        generatedDescriptor.addElement("widgetType", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("featureId", false);
        generatedDescriptor.addElement("header", false);
        // true marks backgroundColor optional, so input may omit it; every other element is
        // required.
        generatedDescriptor.addElement("backgroundColor", true);
        // Adds taggingData at index 5 and items at index 6, both non-optional.
        SerialDescriptorUtils.addElements(generatedDescriptor, "taggingData", false, "items", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = SliderWidgetDto.childSerializers;
        // featureId, header, backgroundColor and taggingData are wrapped with getNullable, so they
        // accept null; widgetType, id and items do not.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HeaderWidgetSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), (KSerializer) serializers[6].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = SliderWidgetSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        kotlin.Lazy[] serializers = SliderWidgetDto.childSerializers;
        int flags = 1;
        // mask gets 0x01 for index 0 up to 0x40 for index 6. A full payload gives 0x7F, and one
        // without backgroundColor gives 0x6F, so an omitted color and an explicit null leave
        // different masks.
        int mask = 0;
        WidgetDtoType widgetType = null;
        String id = null;
        String featureId = null;
        HeaderWidget header = null;
        // Stays null when the key is absent; only mask bit 0x10 shows whether it was read.
        BackgroundColorDtoType backgroundColor = null;
        TaggingDataDto taggingData = null;
        List items = null;
        while (true) {
            if (flags != 0) {
                int index = elementDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        flags = 0;
                        continue;
                    case 0:
                        widgetType = (WidgetDtoType) elementDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), widgetType);
                        mask |= 1;
                        continue;
                    case 1:
                        id = elementDecoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // Nullable elements use decodeNullableSerializableElement, so an explicit
                        // null in the input is accepted.
                        featureId = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureId);
                        mask |= 4;
                        continue;
                    case 3:
                        header = (HeaderWidget) elementDecoder.decodeNullableSerializableElement(descriptor, 3, HeaderWidgetSerializer.INSTANCE, header);
                        mask |= 8;
                        continue;
                    case 4:
                        backgroundColor = (BackgroundColorDtoType) elementDecoder.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy) serializers[4].getValue(), backgroundColor);
                        mask |= 0x10;
                        continue;
                    case 5:
                        taggingData = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(descriptor, 5, TaggingDataDtoSerializer.INSTANCE, taggingData);
                        mask |= 0x20;
                        continue;
                    case 6:
                        // items is not nullable, so a null here is rejected by the list serializer
                        // rather than stored.
                        items = (List) elementDecoder.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) serializers[6].getValue(), items);
                        mask |= 0x40;
                        continue;
                    default:
                        // Any index other than -1 and 0 to 6 goes to
                        // ThrowHelper.throwUnknownField.
                        ThrowHelper.throwUnknownField(index);
                        return null;
                }
            } else {
                break;
            }
        }
        // Reached only after the decoder returns -1.
        elementDecoder.endStructure(descriptor);
        return new SliderWidgetDto(mask, widgetType, id, featureId, header, backgroundColor, taggingData, items);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SliderWidgetDto dto = (SliderWidgetDto) object;
        // A null dto fails here, before beginStructure.
        dto.getClass();
        SerialDescriptor descriptor = SliderWidgetSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        kotlin.Lazy[] serializers = SliderWidgetDto.childSerializers;
        // The default value that backgroundColor is compared against below.
        BackgroundColorDtoType backgroundColorType = BackgroundColorDtoType.BASIC_SURFACE;
        elementEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), dto.widgetType);
        elementEncoder.encodeStringElement(descriptor, 1, dto.id);
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dto.featureId);
        elementEncoder.encodeNullableSerializableElement(descriptor, 3, HeaderWidgetSerializer.INSTANCE, dto.header);
        // The color is written when the encoder asks for defaults or the value differs from
        // BASIC_SURFACE. A null color differs, so it is written as null, while BASIC_SURFACE is
        // dropped unless defaults are requested.
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || dto.backgroundColor != backgroundColorType) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy) serializers[4].getValue(), dto.backgroundColor);
        }
        // Apart from backgroundColor, the nullable elements are written every time, even when
        // null.
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, TaggingDataDtoSerializer.INSTANCE, dto.taggingData);
        elementEncoder.encodeSerializableElement(descriptor, 6, (SerializationStrategy) serializers[6].getValue(), dto.items);
        elementEncoder.endStructure(descriptor);
    }
}
