/*
 * kotlinx.serialization serializer for SearchInfoAndSortOptionWidgetDto, which has five
 * non-optional elements: widget type, id, a nullable feature id, nullable result info and nullable
 * sort options. A single static instance owns the descriptor. deserialize collects elements in
 * whatever order the decoder gives, recording each one in a bit mask before building the DTO.
 * serialize writes all five in index order and delegates the nested result info and sort options
 * to their own serializers.
 */
package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchInfoAndSortOptionWidgetSerializer implements GeneratedKSerializer {
    public static final SearchInfoAndSortOptionWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchInfoAndSortOptionWidgetSerializer searchInfoAndSortOptionWidgetSerializer = new SearchInfoAndSortOptionWidgetSerializer();
        INSTANCE = searchInfoAndSortOptionWidgetSerializer;
        // The serial name is the bare class name. The count of 5 must equal the three addElement
        // calls plus the two names passed to addElementPair.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SearchInfoAndSortOptionWidget", searchInfoAndSortOptionWidgetSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("widgetType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("featureId", false);
        // resultInfo and sortOptions are passed in that order, matching indexes 3 and 4 as used in
        // deserialize and serialize.
        DescriptorBuilders.addElementPair(pluginGeneratedSerialDescriptor, "resultInfo", false, "sortOptions", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serves element i: widgetType's lazily resolved serializer comes first, then id
        // as a plain string, then the three nullable ones.
        return new KSerializer[]{(KSerializer) SearchInfoAndSortOptionWidgetDto.childSerializers[0].getValue(), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ResultInfoDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SortOptionsDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Holds the mask bit for the element just decoded; each branch sets it, and the shared OR
        // after the chain applies it.
        int bit;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = SearchInfoAndSortOptionWidgetDto.childSerializers;
        WidgetDtoType widgetType = null;
        ResultInfoDto resultInfo = null;
        String id = null;
        SortOptionsDto sortOptions = null;
        String featureId = null;
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
                // continue skips that shared OR, because on this path no element was read and bit
                // was never set.
                continue;
            } else if (index == 0) {
                widgetType = (WidgetDtoType) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), widgetType);
                bit = 1;
            } else if (index == 1) {
                // id is non-null, so it uses the direct string decode instead of the nullable path
                // that featureId uses.
                id = composite.decodeStringElement(descriptor, 1);
                bit = 2;
            } else if (index == 2) {
                featureId = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureId);
                bit = 4;
            } else if (index == 3) {
                resultInfo = (ResultInfoDto) composite.decodeNullableSerializableElement(descriptor, 3, ResultInfoDtoSerializer.INSTANCE, resultInfo);
                bit = 8;
            } else if (index == 4) {
                sortOptions = (SortOptionsDto) composite.decodeNullableSerializableElement(descriptor, 4, SortOptionsDtoSerializer.INSTANCE, sortOptions);
                bit = 16;
            } else {
                // An unknown index stops decoding through Failures.throwUnknownField; the null
                // return is reached only if that call returns.
                Failures.throwUnknownField(index);
                return null;
            }
            // Bits run 1, 2, 4, 8, 16 by index. For example, input holding widgetType, id and
            // sortOptions gives 1 + 2 + 16 = 19, and a full object gives 31.
            seenMask |= bit;
        }
        composite.endStructure(descriptor);
        return new SearchInfoAndSortOptionWidgetDto(seenMask, widgetType, id, featureId, resultInfo, sortOptions);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchInfoAndSortOptionWidgetDto searchInfoAndSortOptionWidgetDto = (SearchInfoAndSortOptionWidgetDto) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy) SearchInfoAndSortOptionWidgetDto.childSerializers[0].getValue(), searchInfoAndSortOptionWidgetDto.widgetType);
        composite.encodeStringElement(descriptor, 1, searchInfoAndSortOptionWidgetDto.id);
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, searchInfoAndSortOptionWidgetDto.featureId);
        composite.encodeNullableSerializableElement(descriptor, 3, ResultInfoDtoSerializer.INSTANCE, searchInfoAndSortOptionWidgetDto.resultInfo);
        composite.encodeNullableSerializableElement(descriptor, 4, SortOptionsDtoSerializer.INSTANCE, searchInfoAndSortOptionWidgetDto.sortOptions);
        composite.endStructure(descriptor);
    }
}
