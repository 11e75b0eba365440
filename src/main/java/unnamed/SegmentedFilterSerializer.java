/*
 * A kotlinx.serialization serializer for SegmentedFilterDto with four required fields: filterType,
 * id, overview and filters. A single shared instance and a static descriptor name the fields, and
 * childSerializers, deserialize and serialize all use the same index order, 0 to 3. The serializer
 * for the filters field comes lazily from slot 3 of SegmentedFilterDto.serializers, so it is
 * resolved at first use.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SegmentedFilterSerializer implements GeneratedKSerializer {
    public static final SegmentedFilterSerializer INSTANCE = new SegmentedFilterSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor refers to INSTANCE, which is already assigned here because its
        // initializer comes before this static block.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SegmentedFilter", INSTANCE, 4);
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("filterType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("overview", false);
        pluginGeneratedSerialDescriptor.addElement("filters", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(6));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = SegmentedFilterDto.serializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The order must match the descriptor's element indices; overview has its own serializer,
        // and filters uses the lazily resolved one.
        return new KSerializer[]{stringSerializer, stringSerializer, SegmentedFilterOverviewSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SegmentedFilterDto.serializers;
        boolean reading = true;
        // Bit mask of the fields seen: 1 filterType, 2 id, 4 overview, 8 filters. All four give
        // 15; missing only filters gives 7.
        int i = 0;
        String filterType = null;
        String id = null;
        Object filters = null;
        Object overview = null;
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                filterType = composite.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                id = composite.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // The previous value is passed back, so a repeated field is decoded with the
                // earlier result available.
                overview = composite.decodeSerializableElement(serialDescriptor, 2, SegmentedFilterOverviewSerializer.INSTANCE, overview);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                filters = composite.decodeSerializableElement(serialDescriptor, 3, (DecodingStrategy) lazySerializers[3].getValue(), filters);
                i |= 8;
            } else {
                // An index outside 0 to 3 is reported through SerializerErrors.throwUnknownField;
                // the null return is reached only if that call returns.
                SerializerErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // Unseen fields reach the constructor as null, and the mask tells which fields were
        // present.
        return new SegmentedFilterDto(i, filterType, id, (SegmentedFilterOverviewDto) overview, (List) filters);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SegmentedFilterDto segmentedFilterDto = (SegmentedFilterDto) obj;
        segmentedFilterDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SegmentedFilterDto.serializers;
        // Writes all four fields in index order every time; none is skipped.
        composite.encodeStringElement(serialDescriptor, 0, segmentedFilterDto.filterType);
        composite.encodeStringElement(serialDescriptor, 1, segmentedFilterDto.id);
        composite.encodeSerializableElement(serialDescriptor, 2, SegmentedFilterOverviewSerializer.INSTANCE, segmentedFilterDto.overview);
        composite.encodeSerializableElement(serialDescriptor, 3, (EncodingStrategy) lazySerializers[3].getValue(), segmentedFilterDto.filters);
        composite.endStructure(serialDescriptor);
    }
}
