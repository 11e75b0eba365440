/*
 * Converts a category tree filter modal destination to and from kotlinx.serialization form. The
 * destination holds a string categoryTreeFilterId and a FilterHost. The string uses the built-in
 * string serializer, while the FilterHost uses entry 1 of the lazy serializer array on
 * CategoryTreeFilterModal. A single instance and its descriptor are created together at class
 * load, and all three methods share that descriptor.
 */
package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CategoryTreeFilterModalSerializer implements GeneratedSerializer {
    public static final CategoryTreeFilterModalSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        CategoryTreeFilterModalSerializer categoryTreeFilterModalSerializer = new CategoryTreeFilterModalSerializer();
        INSTANCE = categoryTreeFilterModalSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.CategoryTreeFilterModal", categoryTreeFilterModalSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("categoryTreeFilterId", false);
        pluginGeneratedSerialDescriptor.addElement("filterHost", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) CategoryTreeFilterModal.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = CategoryTreeFilterModal.childSerializers;
        boolean decoding = true;
        // i records which elements arrived, 1 for the id and 2 for the host; a complete input
        // yields 3, while a missing host leaves bit 2 clear and filterHost null.
        int i = 0;
        String str = null;
        FilterHost filterHost = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 once no elements remain; an index beyond 1 is passed
            // to the unknown-field helper and nothing is built.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The host decoded so far is passed back as the previous value for index 1, so a
                // repeated key reaches the decoder together with the earlier result.
                filterHost = (FilterHost) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), filterHost);
                i |= 2;
            } else {
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CategoryTreeFilterModal(i, str, filterHost);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CategoryTreeFilterModal categoryTreeFilterModal = (CategoryTreeFilterModal) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = CategoryTreeFilterModal.childSerializers;
        // The id is written at index 0 and the host at index 1, the same order the descriptor
        // declares.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, categoryTreeFilterModal.categoryTreeFilterId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), categoryTreeFilterModal.filterHost);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
