/*
 * kotlinx.serialization serializer for MarketingImpressionWidgetDto, which has four elements at
 * indices 0 to 3: widgetType, id, featureId and taggingData. A single shared instance and its
 * descriptor are built once in the static initializer. The element order fixed there must match
 * both childSerializers and the indices used when encoding and decoding. deserialize reads the
 * elements in whatever order the decoder reports them and records which ones it saw in a bitmask
 * handed to the DTO constructor. serialize writes all four in index order.
 */
package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarketingImpressionWidgetSerializer implements GeneratedKSerializer {
    /**
     * Created before the descriptor, because the descriptor is constructed with a reference to
     * this instance.
     */
    public static final MarketingImpressionWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MarketingImpressionWidgetSerializer marketingImpressionWidgetSerializer = new MarketingImpressionWidgetSerializer();
        INSTANCE = marketingImpressionWidgetSerializer;
        // The declared element count of 4 must equal the number of names registered below, in
        // index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("MarketingImpressionWidget", marketingImpressionWidgetSerializer, 4);
        pluginGeneratedSerialDescriptor.k("widgetType", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        DescriptorHelpers.addElements(pluginGeneratedSerialDescriptor, "featureId", false, "taggingData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only the widgetType serializer comes lazily from the DTO's shared array. id uses the
        // plain string serializer, while featureId and taggingData are wrapped as nullable.
        kotlin.g[] lazySerializers = MarketingImpressionWidgetDto.$childSerializers;
        Object[] serializers = new KSerializer[4];
        serializers[0] = lazySerializers[0].getValue();
        nuc stringSerializer = nuc.a;
        serializers[1] = stringSerializer;
        serializers[2] = SerializerExtensions.nullable(stringSerializer);
        serializers[3] = SerializerExtensions.nullable(TaggingDataDtoSerializer.INSTANCE);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the composite structure; the endStructure call after the loop must close it.
        ElementDecoder composite = decoder.c(serialDescriptor);
        kotlin.g[] lazySerializers = MarketingImpressionWidgetDto.$childSerializers;
        WidgetDtoType widgetDtoType = null;
        String id = null;
        String featureId = null;
        TaggingDataDto taggingDataDto = null;
        // Bit i is set once element i has been decoded. For example, input holding only id and
        // featureId leaves mask 2 | 4 = 6.
        int mask = 0;
        boolean running = true;
        while (running) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // The decoder reports -1 when no elements remain, which ends the loop.
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed in, so a repeated key is decoded with the earlier
                // result available.
                widgetDtoType = (WidgetDtoType) composite.decodeSerializableElement(serialDescriptor, 0, (yo3) lazySerializers[0].getValue(), widgetDtoType);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                id = composite.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                featureId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, nuc.a, featureId);
                mask |= 4;
            } else {
                // Any index outside 0 to 3 is handed to SerializationErrors.throwUnknownField.
                if (decodeElementIndex != 3) {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
                taggingDataDto = (TaggingDataDto) composite.decodeNullableSerializableElement(serialDescriptor, 3, TaggingDataDtoSerializer.INSTANCE, taggingDataDto);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        return new MarketingImpressionWidgetDto(mask, widgetDtoType, id, featureId, taggingDataDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes every element, including the nullable ones, through the nullable encoders, so a
        // null featureId or taggingData is still encoded.
        MarketingImpressionWidgetDto marketingImpressionWidgetDto = (MarketingImpressionWidgetDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, (s3c) MarketingImpressionWidgetDto.$childSerializers[0].getValue(), marketingImpressionWidgetDto.widgetType);
        composite.encodeStringElement(serialDescriptor, 1, marketingImpressionWidgetDto.id);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, nuc.a, marketingImpressionWidgetDto.featureId);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, TaggingDataDtoSerializer.INSTANCE, marketingImpressionWidgetDto.taggingData);
        composite.endStructure(serialDescriptor);
    }
}
