/*
 * Converts a SearchConfigFilterOverview to and from kotlinx.serialization's structured format as
 * three string elements: filter overview type, title and selected options label. The static block
 * fixes the descriptor and element indices that childSerializers, deserialize and serialize all
 * share. Deserialize reads elements in whatever order the decoder reports them and tracks which
 * ones arrived in a bit mask. It passes that mask to the SearchConfigFilterOverview constructor
 * after the three strings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchConfigFilterOverviewSerializer implements GeneratedKSerializer {
    public static final SearchConfigFilterOverviewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchConfigFilterOverviewSerializer serializer = new SearchConfigFilterOverviewSerializer();
        INSTANCE = serializer;
        // The element count of 3 must match the three addElement calls and the indices 0 to 2 used
        // below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "SearchConfigFilterOverview",
                serializer,
                3
        );
        builder.addElement("filterOverviewType", false);
        builder.addElement("title", false);
        builder.addElement("selectedOptionsLabel", false);
        builder.l(new ArrayAnnotationsFactory(7));
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in descriptor index order.
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor = SearchConfigFilterOverviewSerializer.descriptor;
        ElementDecoder dec = decoder2.beginStructure(descriptor);

        boolean cont = true;
        // Element n sets bit 1 << n, so all three present gives 7 and a missing title gives 1 + 4
        // = 5.
        int flags = 0;
        String v0 = null;
        String v1 = null;
        String v2 = null;

        while (cont) {
            ElementDecoder elementDecoder = dec;
            SerialDescriptor serialDescriptor = descriptor;
            int index = elementDecoder.decodeElementIndex(serialDescriptor);

            switch (index) {
                case 0 -> {
                    v0 = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    flags |= 1;
                }
                case 1 -> {
                    v1 = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    flags |= 2;
                }
                case 2 -> {
                    v2 = elementDecoder.decodeStringElement(serialDescriptor, 2);
                    flags |= 4;
                }
                // The decoder reports -1 when no elements remain.
                case -1 -> {
                    cont = false;
                }
                // Any other index goes to ThrowHelper.throwUnknownField; the null return is
                // reached only if that call returns.
                default -> {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }

        // Closes the structure opened above before the result is built.
        dec.endStructure(descriptor);
        // The mask is the last constructor argument, after the three strings.
        return new SearchConfigFilterOverview(v0, v1, v2, flags);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Encoder encoder2 = encoder;
        Object value = obj;
        SearchConfigFilterOverview overview = (SearchConfigFilterOverview) value;
        // A null value triggers a NullPointerException before the structure is opened.
        overview.getClass();
        SerialDescriptor descriptor = SearchConfigFilterOverviewSerializer.descriptor;
        ElementEncoder enc = encoder2.beginStructure(descriptor);
        // Written in index order, matching the descriptor built in the static block.
        enc.encodeStringElement(descriptor, 0, overview.filterOverviewType);
        enc.encodeStringElement(descriptor, 1, overview.title);
        enc.encodeStringElement(descriptor, 2, overview.selectedOptionsLabel);
        enc.endStructure(descriptor);
    }
}
