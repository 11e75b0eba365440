/*
 * kotlinx.serialization serializer for FilterGroupDto, whose two non-optional elements are a
 * filters list at index 0 and a nullable label at index 1. A single static instance owns the
 * shared descriptor. deserialize accepts elements in any order the decoder reports and tracks
 * which ones arrived in a bit mask. serialize writes both elements in index order between
 * beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterGroupDtoSerializer implements GeneratedKSerializer {
    public static final FilterGroupDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FilterGroupDtoSerializer filterGroupDtoSerializer = new FilterGroupDtoSerializer();
        INSTANCE = filterGroupDtoSerializer;
        // The count of 2 must match the addElement calls below, and their order sets the indexes:
        // filters is 0 and label is 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.FilterGroupDto", filterGroupDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("filters", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i serves element i. The filters serializer is resolved lazily from
        // FilterGroupDto's table, and the string serializer is made nullable for label.
        return new KSerializer[]{(KSerializer) FilterGroupDto.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = FilterGroupDto.childSerializers;
        List filters = null;
        String label = null;
        // Bit 1 marks filters and bit 2 marks label; an input holding both gives 3, and one
        // holding only label gives 2.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The earlier value is passed back, so a repeated element is decoded against what
                // was read before.
                filters = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), filters);
                seenMask |= 1;
            } else if (index == 1) {
                label = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 goes to Failures.throwUnknownField; the null return
                // is reached only if that call returns.
                Failures.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes filters before label, matching the element order.
        return new FilterGroupDto(seenMask, filters, label);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FilterGroupDto filterGroupDto = (FilterGroupDto) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy) FilterGroupDto.childSerializers[0].getValue(), filterGroupDto.filters);
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, filterGroupDto.label);
        composite.endStructure(descriptor);
    }
}
