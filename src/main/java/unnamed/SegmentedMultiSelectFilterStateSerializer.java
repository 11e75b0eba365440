/*
 * Converts SegmentedMultiSelectFilterState to and from a kotlinx.serialization structure with four
 * elements: id, overview, segments and topBanner. The descriptor is built once in the static
 * initializer and shared by all methods. segments uses a lazily created serializer from
 * SegmentedMultiSelectFilterState.childSerializers, and topBanner is nullable. Decoding records in
 * a bit mask which elements appeared, while encoding is handed to the state class's own
 * write$Self$search_list_new.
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

public final class SegmentedMultiSelectFilterStateSerializer implements GeneratedKSerializer {
    public static final SegmentedMultiSelectFilterStateSerializer INSTANCE = new SegmentedMultiSelectFilterStateSerializer();
    private static final SerialDescriptor $cachedDescriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SegmentedMultiSelectFilterState", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("overview", false);
        pluginGeneratedSerialDescriptor.k("segments", false);
        pluginGeneratedSerialDescriptor.k("topBanner", true);
        $cachedDescriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = SegmentedMultiSelectFilterState.childSerializers;
        // Positions must match the decode indices: 0 is the string id, 1 the overview, 2 the
        // segments from the lazy slot and 3 the nullable banner.
        return new KSerializer[]{StringSerializer.INSTANCE, SegmentedMultiSelectFilterOverviewStateSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), BuiltinSerializersKt.getNullable(FilterTopBannerStateSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = $cachedDescriptor;
        ElementDecoder input = decoder.c(serialDescriptor);
        Lazy[] serializers = SegmentedMultiSelectFilterState.childSerializers;
        boolean decoding = true;
        // Bit n marks element n as read; for example, reading only id and segments gives 1 | 4 =
        // 5.
        int mask = 0;
        String id = null;
        SegmentedMultiSelectFilterOverviewState overview = null;
        List segments = null;
        FilterTopBannerState topBanner = null;
        while (decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and other indices arrive in input order, not necessarily from 0 to
            // 3.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                overview = (SegmentedMultiSelectFilterOverviewState) input.decodeSerializableElement(serialDescriptor, 1, SegmentedMultiSelectFilterOverviewStateSerializer.INSTANCE, overview);
                mask |= 2;
            } else if (index == 2) {
                // Slot 2 of the shared lazy array is created on the first getValue and reused
                // afterwards.
                segments = (List) input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), segments);
                mask |= 4;
            } else if (index == 3) {
                // A banner that is present but null still sets bit 8.
                topBanner = (FilterTopBannerState) input.decodeNullableSerializableElement(serialDescriptor, 3, FilterTopBannerStateSerializer.INSTANCE, topBanner);
                mask |= 8;
            } else {
                // Any index above 3 goes to ThrowHelper.throwUnknownField.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        // Elements that were not read reach the constructor as null, and the mask tells it which
        // ones were present; the last argument is always null.
        return new SegmentedMultiSelectFilterState(mask, id, overview, segments, topBanner, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return $cachedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SegmentedMultiSelectFilterState filterState = (SegmentedMultiSelectFilterState) obj;
        // getClass throws NullPointerException for a null obj before any encoding starts.
        filterState.getClass();
        SerialDescriptor serialDescriptor = $cachedDescriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        // All field writing happens in the state class's write$Self method, and this method only
        // closes the structure afterwards.
        SegmentedMultiSelectFilterState.write$Self$search_list_new(filterState, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }
}
