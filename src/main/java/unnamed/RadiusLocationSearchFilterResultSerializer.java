/*
 * Serializes and deserializes a radius location filter result with kotlinx.serialization as a
 * structure with one required element, "filter". The static block creates the shared instance
 * before the descriptor because the descriptor is built around it. The filter's own serializer
 * handles the nested state in both directions. deserialize records in a mask whether the filter
 * was seen and passes that mask to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RadiusLocationSearchFilterResultSerializer implements GeneratedSerializer {
    public static final RadiusLocationSearchFilterResultSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        RadiusLocationSearchFilterResultSerializer serializer = new RadiusLocationSearchFilterResultSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterResult", serializer, 1);
        // False marks filter as required, so input without it is not treated as having a default.
        descriptor2.addElement("filter", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RadiusLocationFilterSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        boolean running = true;
        // Acts as the bit mask of elements seen; it becomes 1 once the filter is decoded and stays
        // 0 when the input has no filter.
        int index = 0;
        RadiusLocationSearchFilterState radiusLocationSearchFilterState = null;
        while (running) {
            // A return of -1 means the structure has no more elements; any index other than 0 is
            // an unknown field.
            int elementIndex = elementDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                running = false;
            } else if (elementIndex == 0) {
                // The state decoded so far is passed in, so a repeated filter key is decoded
                // against the earlier value.
                radiusLocationSearchFilterState = (RadiusLocationSearchFilterState) elementDecoder.decodeSerializableElement(descriptor, 0, RadiusLocationFilterSerializer.instance, radiusLocationSearchFilterState);
                index = 1;
            } else {
                ThrowHelper.throwUnknownField(elementIndex);
                return null;
            }
        }
        elementDecoder.endStructure(descriptor);
        return new RadiusLocationSearchFilterResult(index, radiusLocationSearchFilterState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RadiusLocationSearchFilterResult radiusLocationSearchFilterResult = (RadiusLocationSearchFilterResult) value;
        radiusLocationSearchFilterResult.getClass();
        SerialDescriptor descriptor = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        // The filter is always written, whatever its value.
        elementEncoder.encodeSerializableElement(descriptor, 0, RadiusLocationFilterSerializer.instance, radiusLocationSearchFilterResult.filter);
        elementEncoder.endStructure(descriptor);
    }
}
