/*
 * Converts AdvertisementWidgetDto to and from a kotlinx.serialization structure of four indexed
 * elements: widgetType, id, featureId and renderType. One descriptor is built once in the static
 * block and shared by every call. deserialize takes elements in whatever order the decoder reports
 * them and sets one bit per seen index in a mask. It then passes that mask with the values to the
 * DTO constructor. serialize writes the elements back in index order and leaves out widgetType
 * when it holds its default. The serializers for indices 0 and 3 come from the DTO's lazy
 * childSerializers array.
 */
package unnamed;

import at.syrodor.dto.common.widget.AdvertisementRenderTypeDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdvertisementWidgetSerializer implements GeneratedKSerializer {

    public static final AdvertisementWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdvertisementWidgetSerializer serializer = new AdvertisementWidgetSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("AdvertisementWidget", serializer, 4);
        // The true flag marks widgetType as optional, so input may omit it. id is added with false
        // and is therefore required.
        serialDescriptor.addElement("widgetType", true);
        serialDescriptor.addElement("id", false);
        // featureId and renderType take indices 2 and 3 and get the same false flag as id.
        DescriptorElements.addElementPair(serialDescriptor, "featureId", false, "renderType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned order must match the descriptor indices. Slot 0 holds the lazy enum
        // serializer, slot 1 a plain String serializer, slot 2 a nullable String serializer and
        // slot 3 the nullable lazy serializer. Lazy slots 1 and 2 are not read here.
        kotlin.Lazy[] serializers = AdvertisementWidgetDto.childSerializers;
        KSerializer[] lazies = { (KSerializer) serializers[0].getValue(),
                StringSerializer.INSTANCE, SharedInstances2.ensureNullable(StringSerializer.INSTANCE),
                SharedInstances2.ensureNullable((KSerializer) serializers[3].getValue()) };
        return lazies;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        Object v6;
        int i4;

        SerialDescriptor serialDescriptor = AdvertisementWidgetSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] arr$v2_1 = AdvertisementWidgetDto.childSerializers;
        // Bit i is set once element i is read. For example, input holding only id and renderType
        // yields 2 | 8 = 10.
        mask = 0;
        int bl3 = 1;
        WidgetDtoType widgetDtoType = null;
        String string = null;
        String string2 = null;
        AdvertisementRenderTypeDtoType advertisementRenderTypeDtoType = null;
        while (bl3 != 0) {
            i4 = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's "done" index and ends the loop.
            if (i4 == -1) {
                bl3 = 0;
            } else if (i4 == 0) {
                v6 = arr$v2_1[0].getValue();
                // The value decoded so far is passed as the previous value for the element.
                widgetDtoType = (WidgetDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) v6, widgetDtoType);
                mask |= 1;
            } else if (i4 == 1) {
                string = elementDecoder.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (i4 == 2) {
                string2 = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, string2);
                mask |= 4;
            } else if (i4 == 3) {
                v6 = arr$v2_1[3].getValue();
                advertisementRenderTypeDtoType = (AdvertisementRenderTypeDtoType) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) v6, advertisementRenderTypeDtoType);
                mask |= 8;
            } else {
                // Any index outside 0..3 is reported as an unknown field.
                ThrowHelper.throwUnknownField(i4);
                return null;
            }
        }
        // The structure must be closed before the DTO is built from the collected values and mask.
        elementDecoder.endStructure(serialDescriptor);
        return new AdvertisementWidgetDto(mask, widgetDtoType, string, string2, advertisementRenderTypeDtoType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdvertisementWidgetDto value = (AdvertisementWidgetDto) obj;
        // getClass dereferences the value, so a null argument fails here before any output is
        // written.
        value.getClass();
        WidgetDtoType widgetDtoType = value.widgetType;
        SerialDescriptor serialDescriptor = AdvertisementWidgetSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] arr$v2_1 = AdvertisementWidgetDto.childSerializers;
        // widgetType is written only when the encoder asks for defaults or the value differs from
        // ADVERTISEMENT_WIDGET. The descriptor marks the element optional, so reading it back
        // still works when it is left out.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || widgetDtoType != WidgetDtoType.ADVERTISEMENT_WIDGET) {
            elementEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) arr$v2_1[0].getValue(), widgetDtoType);
        }
        // id is always written; featureId and renderType go through the nullable path, so they are
        // written even when null.
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.id);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.featureId);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) arr$v2_1[3].getValue(), value.renderType);
        elementEncoder.endStructure(serialDescriptor);
    }
}
