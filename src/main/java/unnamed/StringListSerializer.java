/*
 * Serializer for SearchConfigFilterState with five elements: the id string, overview,
 * selectedOption, and two lists, segmentOptions and sectionOptions. The list serializers are taken
 * from entries 3 and 4 of SearchConfigFilterState.childSerializers through getValue, and both
 * childSerializers and deserialize read them from there. Decoding records which elements arrived
 * in a five-bit mask passed to the state constructor. Encoding delegates to the state's
 * write$Self$search_list_new.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StringListSerializer implements GeneratedKSerializer {
    public static final StringListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StringListSerializer stringListSerializer = new StringListSerializer();
        INSTANCE = stringListSerializer;
        // The count 5 must match the five addElement calls, and their order fixes indices 0 to 4.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SearchConfigFilterState", stringListSerializer, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("overview", false);
        serialDescriptor.addElement("selectedOption", false);
        serialDescriptor.addElement("segmentOptions", false);
        serialDescriptor.addElement("sectionOptions", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with the descriptor indices; positions 3 and 4 are cast
        // from the state's childSerializers entries.
        return new KSerializer[]{StringSerializer.INSTANCE, SearchConfigFilterOverviewStateSerializer.INSTANCE, SearchConfigOptionStateSerializer.INSTANCE, (KSerializer) SearchConfigFilterState.childSerializers[3].getValue(), (KSerializer) SearchConfigFilterState.childSerializers[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        int mask = 0;
        boolean running = true;
        String id = null;
        SearchConfigFilterOverviewState overview = null;
        SearchConfigOptionState selectedOption = null;
        List segmentOptions = null;
        List sectionOptions = null;
        // Loops until -1. id, overview, selectedOption, segmentOptions and sectionOptions set bits
        // 1, 2, 4, 8 and 16, so all five give 31 and everything except sectionOptions gives 15.
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // Each serializable element passes its current value in as the previous value.
                    overview = (SearchConfigFilterOverviewState) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, SearchConfigFilterOverviewStateSerializer.INSTANCE, overview);
                    mask |= 2;
                    break;
                case 2:
                    selectedOption = (SearchConfigOptionState) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, SearchConfigOptionStateSerializer.INSTANCE, selectedOption);
                    mask |= 4;
                    break;
                case 3:
                    segmentOptions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (ElementDeserializer) SearchConfigFilterState.childSerializers[3].getValue(), segmentOptions);
                    mask |= 8;
                    break;
                case 4:
                    // Here the bit is set before decoding rather than after; the mask is the same
                    // once decoding returns.
                    mask |= 16;
                    sectionOptions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (ElementDeserializer) SearchConfigFilterState.childSerializers[4].getValue(), sectionOptions);
                    break;
                default:
                    // Unknown indices go to throwUnknownField; the null return is reached only if
                    // that call returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The trailing null is passed as a fixed argument after the five fields.
        return new SearchConfigFilterState(mask, id, overview, selectedOption, segmentOptions, sectionOptions, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchConfigFilterState searchConfigFilterState = (SearchConfigFilterState) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        SearchConfigFilterState.write$Self$search_list_new(searchConfigFilterState, compositeEncoder, serialDescriptor);
        // Closes the structure after write$Self has written the fields.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
