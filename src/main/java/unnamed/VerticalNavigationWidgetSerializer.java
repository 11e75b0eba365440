/*
 * Converts VerticalNavigationWidgetDto to and from kotlinx.serialization's structured form with
 * four elements: widgetType, id, featureId and items, at indices 0 to 3. Only featureId is
 * nullable. Element serializers come partly from the DTO's childSerializers array (indices 0 and
 * 3) and partly from StringSerializer (indices 1 and 2), so the two tables must keep the same
 * index layout. The descriptor is built once and shared by every method, and decoding passes a
 * bitmask of the fields it has seen to the DTO constructor.
 */
package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VerticalNavigationWidgetSerializer implements GeneratedSerializer {
    public static final VerticalNavigationWidgetSerializer INSTANCE = new VerticalNavigationWidgetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("VerticalNavigationWidget",
                        INSTANCE, 4);
        // The first two elements are added one by one. The helper call after them passes featureId
        // and items, each with false, keeping the order that the indices 2 and 3 below rely on.
        pluginGeneratedSerialDescriptor.addElement("widgetType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        DescriptorHelpers.addElements(pluginGeneratedSerialDescriptor, "featureId", false, "items", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = VerticalNavigationWidgetDto.childSerializers;
        // Index 1 is a plain string, so id is required and non-null. Index 2 is wrapped with
        // getNullable, so featureId may be null.
        return new KSerializer[] { (KSerializer) childSerializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) childSerializers[3].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = VerticalNavigationWidgetSerializer.descriptor;
        final ElementDecoder decodeStructure = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = VerticalNavigationWidgetDto.childSerializers;
        int n = 1;
        // n keeps the loop running. n2 gets 0x1 for widgetType, 0x2 for id, 0x4 for featureId and
        // 0x8 for items.
        int n2 = 0;
        WidgetDtoType widgetDtoType = null;
        String stringElement = null;
        String s = null;
        List list = null;
        while (n != 0) {
            // decodeElementIndex returns -1 when the structure has no more elements, and that ends
            // the loop. Elements may arrive in any order.
            final int decodeElementIndex = decodeStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                // The current list is passed as the previous value to the element
                                // decoder.
                                list = (List) decodeStructure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), list);
                                n2 |= 0x8;
                                continue;
                            }
                            // Any index outside 0 to 3 goes to throwUnknownField. The null return
                            // is reached only if that call returns.
                            ThrowHelper.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        // Decoded through the nullable path, so an explicit null clears s and
                        // still sets bit 0x4.
                        s = (String) decodeStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, s);
                        n2 |= 0x4;
                        continue;
                    }
                    stringElement = decodeStructure.decodeStringElement(descriptor, 1);
                    n2 |= 0x2;
                    continue;
                }
                widgetDtoType = (WidgetDtoType) decodeStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), widgetDtoType);
                n2 |= 0x1;
                continue;
            }
            n = 0;
        }
        decodeStructure.endStructure(descriptor);
        // Example: input without featureId gives n2 = 0x1|0x2|0x8 = 11. The missing 0x4 bit is how
        // the constructor learns that featureId never arrived.
        return new VerticalNavigationWidgetDto(n2, widgetDtoType, stringElement, s, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return VerticalNavigationWidgetSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final VerticalNavigationWidgetDto verticalNavigationWidgetDto = (VerticalNavigationWidgetDto)o;
        final SerialDescriptor descriptor = VerticalNavigationWidgetSerializer.descriptor;
        final ElementEncoder beginStructure = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = VerticalNavigationWidgetDto.childSerializers;
        // Writes all four elements in index order. featureId goes through the nullable encoder so
        // that a null value can be written.
        beginStructure.encodeSerializableElement(descriptor, 0, (SerializationStrategy)childSerializers[0].getValue(), verticalNavigationWidgetDto.widgetType);
        beginStructure.encodeStringElement(descriptor, 1, verticalNavigationWidgetDto.id);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, verticalNavigationWidgetDto.featureId);
        beginStructure.encodeSerializableElement(descriptor, 3, (SerializationStrategy)childSerializers[3].getValue(), verticalNavigationWidgetDto.items);
        beginStructure.endStructure(descriptor);
    }
}
