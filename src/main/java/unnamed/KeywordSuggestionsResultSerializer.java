/*
 * Converts KeywordSuggestionsResult to and from kotlinx.serialization formats through a static
 * descriptor with four required elements: searchTerm, queryParameters, showLoadingState and
 * filterId, at indices 0 to 3. In all three methods, the map at index 1 uses the serializer from
 * KeywordSuggestionsResult's lazy childSerializers array. deserialize fills locals and a mask of
 * the fields it saw, then passes both to the result's constructor. serialize writes the four
 * fields in index order.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KeywordSuggestionsResultSerializer implements GeneratedKSerializer {
    public static final KeywordSuggestionsResultSerializer INSTANCE = new KeywordSuggestionsResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsResult", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("searchTerm", false);
        pluginGeneratedSerialDescriptor.addElement("queryParameters", false);
        pluginGeneratedSerialDescriptor.addElement("showLoadingState", false);
        pluginGeneratedSerialDescriptor.addElement("filterId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the descriptor indices: string, map, boolean, string.
        return new KSerializer[]{stringSerializer, (KSerializer) KeywordSuggestionsResult.childSerializers[1].getValue(), BooleanSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = KeywordSuggestionsResult.childSerializers;
        String str = null;
        String str2 = null;
        // showLoadingState stays false until index 2 is read. Only the mask shows whether the
        // field was actually present.
        boolean z = false;
        boolean z2 = true;
        int i2 = 0;
        Map map = null;
        // Loops until decodeElementIndex returns -1. Each index read ORs in its bit, so all four
        // present gives 1+2+4+8 = 15, and a missing filterId leaves 7.
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // The earlier map is passed to the decode call as its previous value.
                map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), map);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                i2 |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    // Any index other than 0..3 goes to Failures.unknownField, and the method
                    // returns null without building a result.
                    Failures.unknownField(decodeElementIndex);
                    return null;
                }
                str2 = beginStructure.decodeStringElement(serialDescriptor, 3);
                i2 |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new KeywordSuggestionsResult(i2, str, map, z, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeywordSuggestionsResult value = (KeywordSuggestionsResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Fields are encoded in descriptor index order, and endStructure is called last to close
        // the structure.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.searchTerm);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) KeywordSuggestionsResult.childSerializers[1].getValue(), value.queryParameters);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, value.showLoadingState);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.filterId);
        beginStructure.endStructure(serialDescriptor);
    }
}
