/*
 * Converts SearchConfigFilterData objects to and from kotlinx.serialization's structured format as
 * six elements: filterType, id, overview, selectedOption, segmentOptions and sectionOptions. The
 * static block builds the shared INSTANCE and a descriptor whose addElement order fixes indexes 0
 * to 5 used by every method here. Decoding accepts elements in any order through a switch, marks
 * each seen index in a bit mask and passes mask and values to the SearchConfigFilterData
 * constructor. The serializers for the two list elements are not held here but taken from
 * SearchConfigFilterData's lazy $$delegatedProperties entries 4 and 5, shared by decoding and
 * encoding.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchConfigFilterSerializer implements GeneratedKSerializer {
    public static final SearchConfigFilterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final SearchConfigFilterSerializer searchConfigFilterSerializer = new SearchConfigFilterSerializer();
        INSTANCE = searchConfigFilterSerializer;
        // The count 6 must equal the number of addElement calls; a call's position is its element
        // index, and false marks the element not optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SearchConfigFilter", (GeneratedKSerializer)searchConfigFilterSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("filterType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("overview", false);
        pluginGeneratedSerialDescriptor.addElement("selectedOption", false);
        pluginGeneratedSerialDescriptor.addElement("segmentOptions", false);
        pluginGeneratedSerialDescriptor.addElement("sectionOptions", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(6));
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    /**
     * Index order: two strings, overview via SearchConfigFilterOverviewSerializer, selectedOption
     * via OverviewSerializer, then the two lazily resolved list serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final kotlin.Lazy[] $$delegatedProperties = SearchConfigFilterData.$$delegatedProperties;
        return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)SearchConfigFilterOverviewSerializer.INSTANCE, (KSerializer)OverviewSerializer.INSTANCE, (KSerializer)$$delegatedProperties[4].getValue(), (KSerializer)$$delegatedProperties[5].getValue() };
    }

    /**
     * Loops until decodeElementIndex returns -1. Index n sets bit 1 << n, from 0x1 for filterType
     * to 0x20 for sectionOptions; input with all six yields 0x3F, and one missing only id yields
     * 0x3D. Fields never seen stay null.
     */
    @Override
    public final Object deserialize(final Decoder decoderInstance) {
        final SerialDescriptor descriptor$kotlinx_serialization_core = this.getDescriptor();
        final CompositeDecoder beginStructure = decoderInstance.beginStructure(descriptor$kotlinx_serialization_core);
        final kotlin.Lazy[] $$delegatedProperties = SearchConfigFilterData.$$delegatedProperties;
        String stringElement = null;
        String stringElement2 = null;
        Object decodeSerializableElement = null;
        Object selectedOption = null;
        Object decodeSerializableElement2 = null;
        Object decodeSerializableElement3 = null;
        int i = 1;
        int j = 0;
        while (i != 0) {
            final int elementIndex = beginStructure.decodeElementIndex(descriptor$kotlinx_serialization_core);
            switch (elementIndex) {
                case -1: {
                    i = 0;
                    break;
                }
                case 0: {
                    stringElement = beginStructure.decodeStringElement(descriptor$kotlinx_serialization_core, 0);
                    j |= 0x1;
                    break;
                }
                case 1: {
                    stringElement2 = beginStructure.decodeStringElement(descriptor$kotlinx_serialization_core, 1);
                    j |= 0x2;
                    break;
                }
                case 2: {
                    // Holds the overview element despite its variable name; it is later cast to
                    // SelectedOption2.
                    decodeSerializableElement = beginStructure.decodeSerializableElement(descriptor$kotlinx_serialization_core, 2, SearchConfigFilterOverviewSerializer.INSTANCE, (Object)decodeSerializableElement);
                    j |= 0x4;
                    break;
                }
                case 3: {
                    // Holds element 3, decoded with OverviewSerializer and later cast to
                    // SearchConfigOptionDto.
                    selectedOption = beginStructure.decodeSerializableElement(descriptor$kotlinx_serialization_core, 3, OverviewSerializer.INSTANCE, (Object)selectedOption);
                    j |= 0x8;
                    break;
                }
                case 4: {
                    // Each serializable element passes its value so far as the previous value;
                    // elements 4 and 5 use the same lazy entries as childSerializers and are cast
                    // to List.
                    decodeSerializableElement2 = beginStructure.decodeSerializableElement(descriptor$kotlinx_serialization_core, 4, (DeserializationStrategy)$$delegatedProperties[4].getValue(), decodeSerializableElement2);
                    j |= 0x10;
                    break;
                }
                case 5: {
                    decodeSerializableElement3 = beginStructure.decodeSerializableElement(descriptor$kotlinx_serialization_core, 5, (DeserializationStrategy)$$delegatedProperties[5].getValue(), decodeSerializableElement3);
                    j |= 0x20;
                    break;
                }
                default: {
                    // Any index outside -1 to 5 is reported to DecodingErrors.unknownField and
                    // null is returned.
                    DecodingErrors.unknownField(elementIndex);
                    return null;
                }
            }
        }
        // endStructure pairs with the beginStructure call on the same descriptor.
        beginStructure.endStructure(descriptor$kotlinx_serialization_core);
        return new SearchConfigFilterData(j, stringElement, stringElement2, (SelectedOption2)decodeSerializableElement, (SearchConfigOptionDto)selectedOption, (List)decodeSerializableElement2, (List)decodeSerializableElement3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SearchConfigFilterSerializer.descriptor;
    }

    /**
     * Always writes all six elements in index order 0 to 5, none of them through a nullable
     * encoder.
     */
    @Override
    public final void serialize(final Encoder encoderInstance, final Object o) {
        final SearchConfigFilterData searchConfigFilterData = (SearchConfigFilterData)o;
        final SerialDescriptor descriptor$kotlinx_serialization_core = this.getDescriptor();
        final CompositeEncoder beginStructure = encoderInstance.beginStructure(descriptor$kotlinx_serialization_core);
        final kotlin.Lazy[] $$delegatedProperties = SearchConfigFilterData.$$delegatedProperties;
        beginStructure.encodeStringElement(descriptor$kotlinx_serialization_core, 0, searchConfigFilterData.filterType);
        beginStructure.encodeStringElement(descriptor$kotlinx_serialization_core, 1, searchConfigFilterData.id);
        beginStructure.encodeSerializableElement(descriptor$kotlinx_serialization_core, 2, (SerializationStrategy)SearchConfigFilterOverviewSerializer.INSTANCE, (Object)searchConfigFilterData.overview);
        beginStructure.encodeSerializableElement(descriptor$kotlinx_serialization_core, 3, (SerializationStrategy)OverviewSerializer.INSTANCE, (Object)searchConfigFilterData.selectedOption);
        // segmentOptions and sectionOptions use $$delegatedProperties entries 4 and 5, matching
        // decoding.
        beginStructure.encodeSerializableElement(descriptor$kotlinx_serialization_core, 4, (SerializationStrategy)$$delegatedProperties[4].getValue(), (Object)searchConfigFilterData.segmentOptions);
        beginStructure.encodeSerializableElement(descriptor$kotlinx_serialization_core, 5, (SerializationStrategy)$$delegatedProperties[5].getValue(), (Object)searchConfigFilterData.sectionOptions);
        beginStructure.endStructure(descriptor$kotlinx_serialization_core);
    }
}
