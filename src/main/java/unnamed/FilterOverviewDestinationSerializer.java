/*
 * Converts FilterOverviewEntry values to and from a two-element structure: a nullable
 * initialSearchResultListUrl string that may be omitted, and a required filterHost. The filterHost
 * serializer is taken from FilterOverviewEntry.lazyChildSerializers. The static block builds the
 * descriptor once, and all three operations share it. Decoding reads elements in the order the
 * decoder reports them and records which ones were present in a bitmask passed to the
 * FilterOverviewEntry constructor.
 */
package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterOverviewDestinationSerializer implements GeneratedKSerializer {
    public static final FilterOverviewDestinationSerializer INSTANCE = new FilterOverviewDestinationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks the url as optional and the false flag marks filterHost as required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.FilterOverviewDestination", INSTANCE, 2);
        pluginDescriptor.addElement("initialSearchResultListUrl", true);
        pluginDescriptor.addElement("filterHost", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.g[] lazySerializers = FilterOverviewEntry.lazyChildSerializers;
        // The array order must match the element indices: index 0 is the nullable string
        // serializer for the url, and index 1 is the lazily resolved filterHost serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FilterOverviewDestinationSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        kotlin.g[] lazySerializers = FilterOverviewEntry.lazyChildSerializers;
        int running = 1;
        // Bit 1 records the url and bit 2 the host; for example, input with only filterHost gives
        // seenFields 2, and input with both gives 3.
        int seenFields = 0;
        String url = null;
        FilterHost host = null;
        while (running != 0) {
            // An index of -1 means no elements remain and ends the loop; any index other than 0 or
            // 1 goes to ThrowHelper.throwUnknownField.
            int index = elementDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        host = (FilterHost) elementDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), host);
                        seenFields |= 2;
                    } else {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                } else {
                    url = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                    seenFields |= 1;
                }
            } else {
                running = 0;
            }
        }
        elementDecoder.endStructure(descriptor);
        // Fields whose element was absent stay null and are passed to the constructor together
        // with the mask.
        return new FilterOverviewEntry(seenFields, url, host);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        FilterOverviewEntry value = (FilterOverviewEntry) o;
        if (value == null) {
            // A null value ends in a NullPointerException, because throwing null throws one.
            throw null;
        }
        String initialUrl = value.initialSearchResultListUrl;
        SerialDescriptor descriptor = FilterOverviewDestinationSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
        kotlin.g[] lazySerializers = FilterOverviewEntry.lazyChildSerializers;
        // The optional url is only written when it differs from its default or defaults are encoded
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || initialUrl != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, initialUrl);
        }
        // filterHost is required, so it is always written.
        elementEncoder.encodeSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.filterHost);
        elementEncoder.endStructure(descriptor);
    }
}
