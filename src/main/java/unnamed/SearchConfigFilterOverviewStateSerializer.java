/*
 * Converts SearchConfigFilterOverviewState to and from kotlinx.serialization formats, using a
 * static descriptor with two required string elements: title at 0 and selectedOptionsLabel at 1.
 * Decoding gathers both strings and a mask of the fields it saw before it constructs the state.
 * Encoding opens the structure, lets the state class's write$Self$search_list_new method write the
 * fields, then closes the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchConfigFilterOverviewStateSerializer implements GeneratedKSerializer {
    public static final SearchConfigFilterOverviewStateSerializer INSTANCE = new SearchConfigFilterOverviewStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SearchConfigFilterOverviewState", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("selectedOptionsLabel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        boolean z = true;
        int i2 = 0;
        // Reads until decodeElementIndex returns -1, ORing in 1 for title and 2 for
        // selectedOptionsLabel. Both present gives 3, and a missing label leaves 1.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i = 1;
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= i;
            } else {
                if (decodeElementIndex != 1) {
                    // An index other than 0 or 1 is passed to Failures.unknownField, and no state
                    // is returned.
                    Failures.unknownField(decodeElementIndex);
                    return null;
                }
                i = 2;
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i2 |= i;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor along with the two strings. Either string stays null if
        // its element never arrived.
        return new SearchConfigFilterOverviewState(i2, str, str2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchConfigFilterOverviewState value = (SearchConfigFilterOverviewState) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field writing happens in the state class, so the order of elements is set there and has
        // to keep matching this descriptor.
        SearchConfigFilterOverviewState.write$Self$search_list_new(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
