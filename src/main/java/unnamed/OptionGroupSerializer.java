/*
 * Serializes and deserializes SearchableMultiSelectFilterSearchFieldState with
 * kotlinx.serialization. One static descriptor lists four elements at indexes 0 to 3: resetButton,
 * placeholder, queryParameterName and searchUrl. childSerializers returns their serializers in
 * that order, and deserialize reads elements by index. serialize hands the writing to the state
 * class between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OptionGroupSerializer implements GeneratedKSerializer {
    /**
     * Built once in the static block and shared by every method, so the element order there fixes
     * the indexes deserialize switches on.
     */
    private static final SerialDescriptor descriptor;
    public static final OptionGroupSerializer instance;

    static {
        OptionGroupSerializer optionGroupSerializer = new OptionGroupSerializer();
        instance = optionGroupSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SearchableMultiSelectFilterSearchFieldState", optionGroupSerializer, 4);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("resetButton", false);
        pluginGeneratedSerialDescriptor.addElement("placeholder", false);
        pluginGeneratedSerialDescriptor.addElement("queryParameterName", false);
        pluginGeneratedSerialDescriptor.addElement("searchUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        // Index 0 is the nested resetButton state; indexes 1 to 3 share one string serializer.
        serializers[0] = SimpleActionStateSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        int running = 1;
        // Bit mask of decoded elements: 1 is resetButton, 2 placeholder, 4 queryParameterName and
        // 8 searchUrl. Example: input holding only placeholder and searchUrl ends with 2 | 8 = 10,
        // which is passed to the constructor together with the values.
        int seen = 0;
        SimpleActionState resetButton = null;
        String placeholder = null;
        String queryParameterName = null;
        String searchUrl = null;
        while (running != 0) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                running = 0;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any index outside 0..3 is passed to ThrowHelper.throwUnknownField.
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                        searchUrl = elementDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        queryParameterName = elementDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                } else {
                    placeholder = elementDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                // resetButton is decoded as nullable, with the value read so far passed in as the
                // previous one; a repeated index simply overwrites the earlier value.
                resetButton = (SimpleActionState) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, SimpleActionStateSerializer.INSTANCE, resetButton);
                seen |= 1;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // Elements never seen stay null, and their bits stay 0 in seen.
        return new SearchableMultiSelectFilterSearchFieldState(seen, resetButton, placeholder, queryParameterName, searchUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchableMultiSelectFilterSearchFieldState searchableMultiSelectFilterSearchFieldState = (SearchableMultiSelectFilterSearchFieldState) obj;
        // getClass() throws NullPointerException for a null value before any structure is begun.
        searchableMultiSelectFilterSearchFieldState.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        SearchableMultiSelectFilterSearchFieldState.write$Self$search_list_new(searchableMultiSelectFilterSearchFieldState, elementEncoder, serialDescriptor);
        elementEncoder.endStructure(serialDescriptor);
    }
}
