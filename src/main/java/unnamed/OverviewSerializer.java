/*
 * kotlinx.serialization serializer for SearchConfigOptionDto with three required string elements:
 * id, title and url. One INSTANCE owns one descriptor. Decoding reads the elements in whatever
 * order the format delivers them and records which ones arrived in a bitmask. Encoding always
 * writes all three in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OverviewSerializer implements GeneratedKSerializer {
    public static final OverviewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OverviewSerializer overviewSerializer = new OverviewSerializer();
        INSTANCE = overviewSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.SearchConfigOptionDto", overviewSerializer, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("url", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        int mask = 0;
        boolean running = true;
        String url = null;
        String title = null;
        String id = null;
        // Loops until decodeElementIndex returns -1. Each element sets its own bit, so id, title
        // and url give 1, 2 and 4, and a payload with only id and url yields mask 5.
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    // Any index outside 0 to 2 is reported through throwUnknownField; the null
                    // return is reached only if that call returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the mask alongside the fields, which are still null for any
        // element that never arrived.
        return new SearchConfigOptionDto(id, title, url, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchConfigOptionDto searchConfigOptionDto = (SearchConfigOptionDto) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, searchConfigOptionDto.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, searchConfigOptionDto.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, searchConfigOptionDto.url);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
