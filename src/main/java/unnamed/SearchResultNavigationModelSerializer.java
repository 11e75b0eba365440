/*
 * Converts a search-result navigation model to and from kotlinx.serialization's element stream
 * through one shared instance and a five-element descriptor built at class load. Decoding
 * dispatches each reported index through nested comparisons, stores the value and sets bit 1 <<
 * index. It then passes the mask and the values to the model constructor. Encoding writes all five
 * elements in index order. Tagging data is the only nullable element and uses the tagging
 * serializer directly, while the search type's serializer comes lazily from entry 4 of the model's
 * serializers array.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.SearchTypeModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchResultNavigationModelSerializer implements GeneratedKSerializer {
    public static final SearchResultNavigationModelSerializer INSTANCE = new SearchResultNavigationModelSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.SearchResultNavigationModel", INSTANCE, 5);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("taggingData", false);
        generatedDescriptor.addElement("searchUrl", false);
        generatedDescriptor.addElement("verticalId", false);
        generatedDescriptor.addElement("searchType", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = SearchResultNavigationModel.serializers;
        // Entry order matches the descriptor: title, nullable tagging data, search url, int
        // vertical id, then search type.
        return new KSerializer[]{
                StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE),
                StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) serializers[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String title = null, searchUrl = null;
        TaggingData2 taggingData = null;
        // verticalId defaults to 0 and searchType to null when the input lacks them; bitMask
        // records which ones were actually read.
        int verticalId = 0;
        SearchTypeModel searchType = null;
        int bitMask = 0;

        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = SearchResultNavigationModel.serializers;

        boolean decodeElements = true;
        while (decodeElements) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; every other index is tested in turn down the nested branches, from
            // 0 to 4.
            if (index == -1) {
                decodeElements = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                searchType = (SearchTypeModel) composite.decodeSerializableElement(
                                        serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), searchType);
                                bitMask |= 16;
                            } else {
                                // An index above 4 or below -1 goes to the unknown-field helper,
                                // and no model is built.
                                ThrowHelper.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            // For example, input with a title, a searchUrl and a verticalId but no
                            // tagging data or type gives bitMask 1|4|8 = 13.
                            verticalId = composite.decodeIntElement(serialDescriptor, 3);
                            bitMask |= 8;
                        }
                    } else {
                        searchUrl = composite.decodeStringElement(serialDescriptor, 2);
                        bitMask |= 4;
                    }
                } else {
                    // The tagging data read so far is passed as the previous value of this
                    // nullable element.
                    taggingData = (TaggingData2) composite.decodeNullableSerializableElement(
                            serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData);
                    bitMask |= 2;
                }
            } else {
                title = composite.decodeStringElement(serialDescriptor, 0);
                bitMask |= 1;
            }
        }

        composite.endStructure(serialDescriptor);
        return new SearchResultNavigationModel(bitMask, title, taggingData, searchUrl, verticalId, searchType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchResultNavigationModel model = (SearchResultNavigationModel) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        kotlin.Lazy[] serializers = SearchResultNavigationModel.serializers;
        composite.encodeStringElement(serialDescriptor, 0, model.title);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, model.taggingData);
        composite.encodeStringElement(serialDescriptor, 2, model.searchUrl);
        // The int element is written through encodeIndexed, which takes the index first and the
        // descriptor last, unlike the other write calls.
        composite.encodeIndexed(3, model.verticalId, serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) serializers[4].getValue(), model.searchType);
        composite.endStructure(serialDescriptor);
    }
}
