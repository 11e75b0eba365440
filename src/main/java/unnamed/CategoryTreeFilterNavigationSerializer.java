/*
 * Converts the category tree filter screen destination to and from kotlinx.serialization formats.
 * A single shared instance builds a descriptor with three required elements in a fixed order: a
 * filter tree id, a search URL and a filter host. Serialize writes them by index. Deserialize
 * reads them in whatever order the decoder reports and records each one in a bitmask. The filter
 * host serializer comes from the model's lazy childSerializers array at index 2, so the same one
 * is used in both directions.
 */
package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CategoryTreeFilterNavigationSerializer implements GeneratedKSerializer {
    public static final CategoryTreeFilterNavigationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CategoryTreeFilterNavigationSerializer categoryTreeFilterNavigationSerializer = new CategoryTreeFilterNavigationSerializer();
        INSTANCE = categoryTreeFilterNavigationSerializer;
        // The element count of 3 and the order of the addElement calls fix the indices 0, 1 and 2
        // used by every encode and decode call below; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.CategoryTreeFilterScreen", categoryTreeFilterNavigationSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("categoryTreeFilterId", false);
        pluginGeneratedSerialDescriptor.addElement("searchUrl", false);
        pluginGeneratedSerialDescriptor.addElement("filterHost", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] gVarArr;
        gVarArr = CategoryTreeFilterScreenModel.childSerializers;
        // The returned array must follow the descriptor order: two string serializers, then the
        // lazily created filter host serializer.
        return new KSerializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, (KSerializer) gVarArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] gVarArr;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        gVarArr = CategoryTreeFilterScreenModel.childSerializers;
        boolean z2 = true;
        String str3 = null;
        int i2 = 0;
        FilterHost filterHost2 = null;
        String str4 = null;
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, and it ends the loop.
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                str3 = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Each element sets its own bit, 1, 2 or 4; reading all three gives a mask of 7,
                // while a missing search URL gives 5 and leaves that value null.
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str4 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i2 |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index other than 0 to 2 throws.
                ThrowHelper.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                // The host decoded so far is passed to the decoder as the previous value.
                filterHost2 = (FilterHost) beginStructure.decodeSerializableElement(serialDescriptor, 2, (ValueDeserializer) gVarArr[2].getValue(), filterHost2);
                i2 |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new CategoryTreeFilterScreenModel(i2, str3, str4, filterHost2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] gVarArr;
        CategoryTreeFilterScreenModel categoryTreeFilterScreenModel = (CategoryTreeFilterScreenModel) obj;
        categoryTreeFilterScreenModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        gVarArr = CategoryTreeFilterScreenModel.childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, categoryTreeFilterScreenModel.categoryTreeFilterId);
        beginStructure.encodeStringElement(serialDescriptor, 1, categoryTreeFilterScreenModel.searchUrl);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (ValueSerializer) gVarArr[2].getValue(), categoryTreeFilterScreenModel.filterHost);
        beginStructure.endStructure(serialDescriptor);
    }
}
