/*
 * Converts a search result jobs navigation model to and from kotlinx.serialization formats. One
 * shared instance builds a descriptor with four required elements: title, tagging data, search URL
 * and search type. Tagging data goes through a nullable wrapper around TaggingDataModelSerializer,
 * while the search type serializer comes lazily from index 3 of the model's childSerializers
 * array. Deserialize tracks which elements arrived in a bitmask and passes it to the model
 * constructor.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.SearchTypeModel;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchResultJobsNavigationModelSerializer implements GeneratedKSerializer {
    public static final SearchResultJobsNavigationModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchResultJobsNavigationModelSerializer searchResultJobsNavigationModelSerializer = new SearchResultJobsNavigationModelSerializer();
        INSTANCE = searchResultJobsNavigationModelSerializer;
        // The count of 4 and the addElement order fix indices 0 to 3 used in every encode and
        // decode call; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.models_new.common.navigation.SearchResultJobsNavigationModel", searchResultJobsNavigationModelSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("taggingData", false);
        pluginGeneratedSerialDescriptor.addElement("searchUrl", false);
        pluginGeneratedSerialDescriptor.addElement("searchType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] gVarArr;
        gVarArr = SearchResultJobsNavigationModel.childSerializers;
        // The order follows the descriptor; only index 1 is wrapped to accept null.
        return new KSerializer[]{StringValueSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataModelSerializer.INSTANCE), StringValueSerializer.INSTANCE, (KSerializer) gVarArr[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] gVarArr;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        gVarArr = SearchResultJobsNavigationModel.childSerializers;
        // Bits 1, 2, 4 and 8 mark title, tagging data, search URL and search type; a full read
        // gives 15, and input without tagging data gives 13 and leaves taggingData3 null.
        int i3 = 0;
        boolean z = true;
        TaggingData taggingData3 = null;
        SearchTypeModel searchTypeModel2 = null;
        String str3 = null;
        String str4 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str3 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i3 |= 1;
            } else if (decodeElementIndex == 1) {
                // Tagging data may be null in the input, so it uses the nullable decode and passes
                // the value read so far.
                taggingData3 = (TaggingData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, taggingData3);
                i3 |= 2;
            } else if (decodeElementIndex == 2) {
                str4 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i3 |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index outside 0 to 3 throws.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                searchTypeModel2 = (SearchTypeModel) beginStructure.decodeSerializableElement(serialDescriptor, 3, (ValueDeserializer) gVarArr[3].getValue(), searchTypeModel2);
                i3 |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes its values in a different order from the descriptor: mask, tagging
        // data, search type, title, then search URL.
        return new SearchResultJobsNavigationModel(i3, taggingData3, searchTypeModel2, str3, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] gVarArr;
        SearchResultJobsNavigationModel searchResultJobsNavigationModel = (SearchResultJobsNavigationModel) obj;
        searchResultJobsNavigationModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        gVarArr = SearchResultJobsNavigationModel.childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, searchResultJobsNavigationModel.title);
        // The nullable encoder accepts a null taggingData; the other three fields go through
        // non-null encoders.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, TaggingDataModelSerializer.INSTANCE, searchResultJobsNavigationModel.taggingData);
        beginStructure.encodeStringElement(serialDescriptor, 2, searchResultJobsNavigationModel.searchUrl);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, (ValueSerializer) gVarArr[3].getValue(), searchResultJobsNavigationModel.searchType);
        beginStructure.endStructure(serialDescriptor);
    }
}
