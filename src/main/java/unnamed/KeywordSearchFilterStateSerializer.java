/*
 * kotlinx.serialization serializer for KeywordSearchFilterState, which has eight elements: five
 * non-null strings, two nullable strings and a nullable reset-button state. deserialize reads
 * elements in whatever order the decoder reports them and records each index it sees in a bit
 * mask. It then passes the mask and the values to the state's constructor. serialize leaves the
 * element writing to the state's write$Self method. The static descriptor fixes the element names
 * and indices used by both directions and by childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KeywordSearchFilterStateSerializer implements GeneratedKSerializer {
    /**
     * Single shared instance, which is also passed into the descriptor built in the static block.
     */
    public static final KeywordSearchFilterStateSerializer INSTANCE = new KeywordSearchFilterStateSerializer();
    /**
     * Filled once, in the static block at the end of the class.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in descriptor order: indices 0 to 4 are plain strings, 5 and 6
        // are nullable strings, and 7 is a nullable reset-button state.
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable(ResetButtonSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = KeywordSearchFilterStateSerializer.descriptor;
        ElementDecoder input = decoder.beginStructure(descriptor);
        boolean readAll = true;
        // Bit i set means element i was read, e.g. reading only id and searchUrl gives 0x1 | 0x10
        // = 0x11. The mask is passed to the constructor along with the values.
        int bits = 0;
        String id = null;
        String label = null;
        String placeholder = null;
        String queryParameterName = null;
        String searchUrl = null;
        String selectedValue = null;
        String selectedValueLabel = null;
        SimpleActionState resetButton = null;
        // Loops until the decoder returns -1, the end-of-structure index in
        // kotlinx.serialization's CompositeDecoder.
        while (readAll) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    readAll = false;
                    break;
                }
                case 0: {
                    id = input.decodeStringElement(descriptor, 0);
                    bits |= 0x1;
                    break;
                }
                case 1: {
                    label = input.decodeStringElement(descriptor, 1);
                    bits |= 0x2;
                    break;
                }
                case 2: {
                    placeholder = input.decodeStringElement(descriptor, 2);
                    bits |= 0x4;
                    break;
                }
                case 3: {
                    queryParameterName = input.decodeStringElement(descriptor, 3);
                    bits |= 0x8;
                    break;
                }
                case 4: {
                    searchUrl = input.decodeStringElement(descriptor, 4);
                    bits |= 0x10;
                    break;
                }
                case 5: {
                    // The value read so far, null on a first read, is passed as the previous value
                    // to the nullable decode.
                    selectedValue = (String) input.decodeNullableSerializableElement(descriptor, 5, StringElementSerializer.INSTANCE, selectedValue);
                    bits |= 0x20;
                    break;
                }
                case 6: {
                    selectedValueLabel = (String) input.decodeNullableSerializableElement(descriptor, 6, StringElementSerializer.INSTANCE, selectedValueLabel);
                    bits |= 0x40;
                    break;
                }
                case 7: {
                    ResetButtonSerializer serializer = ResetButtonSerializer.INSTANCE;
                    SimpleActionState state = resetButton;
                    Object result = input.decodeNullableSerializableElement(descriptor, 7, serializer, state);
                    resetButton = (SimpleActionState) result;
                    bits |= 0x80;
                    break;
                }
                // Any index outside 0 to 7 is handed to ThrowHelper.throwUnknownField; if that
                // returns, deserialize yields null without calling endStructure.
                default:
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Elements never read stay null and their mask bits stay 0.
        KeywordSearchFilterState state = new KeywordSearchFilterState(bits, id, label, placeholder, queryParameterName, searchUrl, selectedValue, selectedValueLabel, resetButton, null);
        return state;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        KeywordSearchFilterState state2 = (KeywordSearchFilterState) value;
        // Throws NullPointerException on a null value before any structure is opened.
        state2.getClass();
        SerialDescriptor descriptor = KeywordSearchFilterStateSerializer.descriptor;
        ElementEncoder output = encoder.beginStructure(descriptor);
        // Element writing lives in the state class; this method only wraps it between
        // beginStructure and endStructure.
        KeywordSearchFilterState.write$Self$search_list_new(state2, output, descriptor);
        output.endStructure(descriptor);
    }

    static {
        // The element count 8 given here must match the eight addElement calls below and the
        // indices handled in deserialize.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.KeywordSearchFilterState", INSTANCE, 8);
        // The order of the addElement calls sets the indices used in deserialize, e.g. searchUrl
        // is the fifth call and so gets index 4. Every element is added as non-optional.
        descriptor2.addElement("id", false);
        descriptor2.addElement("label", false);
        descriptor2.addElement("placeholder", false);
        descriptor2.addElement("queryParameterName", false);
        descriptor2.addElement("searchUrl", false);
        descriptor2.addElement("selectedValue", false);
        descriptor2.addElement("selectedValueLabel", false);
        descriptor2.addElement("resetButton", false);
        descriptor = descriptor2;
    }
}
