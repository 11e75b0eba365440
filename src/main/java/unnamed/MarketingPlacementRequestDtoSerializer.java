/*
 * Reads and writes MarketingPlacementRequestDto through kotlinx.serialization as a single element,
 * placements, at index 0. One shared instance and one descriptor are created in the static block.
 * The same lazily held child serializer from the DTO's $childSerializers array serves the child
 * list, decoding and encoding, so all three stay in step.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarketingPlacementRequestDtoSerializer implements GeneratedKSerializer {
    public static final MarketingPlacementRequestDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        MarketingPlacementRequestDtoSerializer serializer = new MarketingPlacementRequestDtoSerializer();
        instance = serializer;
        // The descriptor is registered under the DTO's qualified serial name with an element count
        // of 1, matching the single name added next.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.marketing_banner.MarketingPlacementRequestDto", serializer, 1);
        pluginGeneratedSerialDescriptor.k("placements", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) MarketingPlacementRequestDto.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] childSerializers = MarketingPlacementRequestDto.$childSerializers;
        Map map = null;
        boolean reading = true;
        int i = 0;
        // Loops over element indices in whatever order the decoder yields them until it returns
        // -1, the end-of-structure marker.
        while (reading) {
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous map is passed back in, so a repeated placements entry starts from
                // the earlier value; i becomes 1 to record that element 0 was seen, and that mask
                // goes to the constructor.
                map = (Map) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (yo3) childSerializers[0].getValue(), map);
                i = 1;
            } else {
                // Any index other than 0 or -1 is handed to ThrowHelper.throwUnknownField and no
                // object is built.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        return new MarketingPlacementRequestDto(i, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MarketingPlacementRequestDto value = (MarketingPlacementRequestDto) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (s3c) MarketingPlacementRequestDto.$childSerializers[0].getValue(), value.placements);
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
}
