/*
 * Converts FilterBubblesWidgetDto to and from kotlinx.serialization formats through one shared
 * instance. The descriptor fixes four element indices (widgetType, id, featureId, bubbles) that
 * every method relies on. Serializers for elements 0 and 3 come from the DTO's lazy
 * childSerializers array, so childSerializers, deserialize and serialize resolve the same
 * instances. deserialize records each decoded index in a bit mask handed to the DTO constructor,
 * and serialize writes all four elements in index order.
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

public final class FilterBubblesWidgetSerializer implements GeneratedKSerializer {
    public static final FilterBubblesWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FilterBubblesWidgetSerializer serializer = new FilterBubblesWidgetSerializer();
        INSTANCE = serializer;
        // The count of 4 must match the elements added: two here and two in the single
        // HashUtils.addElements call, each added with optional set to false.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("FilterBubblesWidget", serializer, 4);
        pluginDescriptor.addElement("widgetType", false);
        pluginDescriptor.addElement("id", false);
        HashUtils.addElements(pluginDescriptor, "featureId", false, "bubbles", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 0 and 3 are resolved from the DTO's lazy array through getValue on each call;
        // elements 1 and 2 are built here, and element 2 is nullable.
        Lazy[] childSerializers = FilterBubblesWidgetDto.childSerializers;
        Object[] serializers = new KSerializer[4];
        serializers[0] = childSerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = childSerializers[3].getValue();
        return (KSerializer[])serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        WidgetDtoType widgetType = null;
        SerialDescriptor serialDescriptor = FilterBubblesWidgetSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The same lazy array is used in serialize, so decoding and encoding use matching
        // serializers for widgetType and bubbles.
        Lazy[] childSerializers = FilterBubblesWidgetDto.childSerializers;
        String featureId = null;
        String id = null;
        List bubbles = null;
        // Bit n marks element n as read; for example, input with only id and bubbles gives 2 | 8 =
        // 10.
        int seenMask = 0;
        while(reading) {
            // Indices arrive in input order, and -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    widgetType = (WidgetDtoType)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)childSerializers[0].getValue()), widgetType);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // An explicit null featureId still sets bit value 4, so the mask records
                    // presence rather than a non-null value.
                    featureId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, featureId);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    bubbles = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ((DeserializationStrategy)childSerializers[3].getValue()), bubbles);
                    seenMask |= 8;
                    break;
                }
                default: {
                    // Any index outside 0 to 3 goes to throwUnknownIndex; the return after it is
                    // reached only if that call returns normally.
                    SerializerErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first so the constructor receives which of the four elements the input
        // held.
        return new FilterBubblesWidgetDto(seenMask, widgetType, id, featureId, bubbles);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FilterBubblesWidgetSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        FilterBubblesWidgetDto widget = (FilterBubblesWidgetDto)object;
        SerialDescriptor serialDescriptor = FilterBubblesWidgetSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = FilterBubblesWidgetDto.childSerializers;
        // Writes elements 0 to 3 in order; featureId uses the nullable path because it may be
        // null.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ((SerializationStrategy)childSerializers[0].getValue()), widget.widgetType);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, widget.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, widget.featureId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ((SerializationStrategy)childSerializers[3].getValue()), widget.bubbles);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
