/*
 * Reads and writes a RadiusLocationSearchFilterDto as a six-element structure: filterType and id
 * as strings, then overview, searchField, a nullable selectedOption and radiusSlider through their
 * own serializers. The static descriptor fixes the element names and count. childSerializers,
 * deserialize and serialize all use the same index order, 0 to 5.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RadiusLocationSearchFilterSerializer implements GeneratedKSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * This must stay declared before the static block, which passes INSTANCE to the descriptor,
     * because static initialisers run in textual order.
     */
    public static final RadiusLocationSearchFilterSerializer INSTANCE = new RadiusLocationSearchFilterSerializer();

    static {
        // The names below follow the indices 0 to 5 used by deserialize and serialize, so
        // reordering one side alone would pair values with the wrong element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("RadiusLocationSearchFilter", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.k("filterType", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("overview", false);
        pluginGeneratedSerialDescriptor.k("searchField", false);
        pluginGeneratedSerialDescriptor.k("selectedOption", false);
        pluginGeneratedSerialDescriptor.k("radiusSlider", false);
        pluginGeneratedSerialDescriptor.l(new ArrayAnnotationsFactory(6));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only selectedOption is wrapped as nullable, matching decodeNullable and encodeNullable
        // at index 4.
        return new KSerializer[]{stringSerializer, stringSerializer, RadiusLocationSearchFilterOverviewDtoSerializer.INSTANCE, RadiusLocationSearchFilterSearchFieldDtoSerializer.INSTANCE, SharedHelpers.nullable(KeywordSuggestionOptionDtoSerializer.instance), RadiusSliderDtoSerializer.INSTANCE};
    }

    @Override
    public final RadiusLocationSearchFilterDto deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        StructureDecoder structureDecoder = decoder.c(descriptor2);
        String strU = null;
        String strU2 = null;
        RadiusLocationSearchFilterOverviewDto radiusLocationSearchFilterOverviewDto = null;
        RadiusLocationSearchFilterSearchFieldDto radiusLocationSearchFilterSearchFieldDto = null;
        KeywordSuggestionOptionDto keywordSuggestionOptionDto = null;
        RadiusSliderDto radiusSliderDto = null;
        boolean z = true;
        // A bit mask of the elements seen, where index n sets bit 1 << n. All six give 63, and a
        // payload without overview gives 59. The mask goes to the DTO constructor together with
        // the values, and absent elements stay null.
        int i = 0;
        while (z) {
            // Elements may arrive in any order, and -1 marks the end of the structure.
            int iW = structureDecoder.decodeElementIndex(descriptor2);
            switch (iW) {
                case -1:
                    z = false;
                    break;
                case 0:
                    strU = structureDecoder.decodeString(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    strU2 = structureDecoder.decodeString(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed along as the previous value in case the
                    // element repeats.
                    radiusLocationSearchFilterOverviewDto = (RadiusLocationSearchFilterOverviewDto) structureDecoder.decodeSerializable(descriptor2, 2, RadiusLocationSearchFilterOverviewDtoSerializer.INSTANCE, radiusLocationSearchFilterOverviewDto);
                    i |= 4;
                    break;
                case 3:
                    radiusLocationSearchFilterSearchFieldDto = (RadiusLocationSearchFilterSearchFieldDto) structureDecoder.decodeSerializable(descriptor2, 3, RadiusLocationSearchFilterSearchFieldDtoSerializer.INSTANCE, radiusLocationSearchFilterSearchFieldDto);
                    i |= 8;
                    break;
                case 4:
                    keywordSuggestionOptionDto = (KeywordSuggestionOptionDto) structureDecoder.decodeNullable(descriptor2, 4, KeywordSuggestionOptionDtoSerializer.instance, keywordSuggestionOptionDto);
                    i |= 16;
                    break;
                case 5:
                    radiusSliderDto = (RadiusSliderDto) structureDecoder.decodeSerializable(descriptor2, 5, RadiusSliderDtoSerializer.INSTANCE, radiusSliderDto);
                    i |= 32;
                    break;
                // An index outside 0 to 5 is reported through SerializationErrors.unknownField,
                // and the method returns null.
                default:
                    SerializationErrors.unknownField(iW);
                    return null;
            }
        }
        structureDecoder.endStructure(descriptor2);
        return new RadiusLocationSearchFilterDto(i, strU, strU2, radiusLocationSearchFilterOverviewDto, radiusLocationSearchFilterSearchFieldDto, keywordSuggestionOptionDto, radiusSliderDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RadiusLocationSearchFilterDto radiusLocationSearchFilterDto = (RadiusLocationSearchFilterDto) obj;
        // A null DTO fails here before anything is written.
        radiusLocationSearchFilterDto.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        LazyList structureEncoder = encoder.c(descriptor2);
        // Every element is written in index order, including a null selectedOption through
        // encodeNullable.
        structureEncoder.encodeString(descriptor2, 0, radiusLocationSearchFilterDto.filterType);
        structureEncoder.encodeString(descriptor2, 1, radiusLocationSearchFilterDto.id);
        structureEncoder.encodeSerializable(descriptor2, 2, RadiusLocationSearchFilterOverviewDtoSerializer.INSTANCE, radiusLocationSearchFilterDto.overview);
        structureEncoder.encodeSerializable(descriptor2, 3, RadiusLocationSearchFilterSearchFieldDtoSerializer.INSTANCE, radiusLocationSearchFilterDto.searchField);
        structureEncoder.encodeNullable(descriptor2, 4, KeywordSuggestionOptionDtoSerializer.instance, radiusLocationSearchFilterDto.selectedOption);
        structureEncoder.encodeSerializable(descriptor2, 5, RadiusSliderDtoSerializer.INSTANCE, radiusLocationSearchFilterDto.radiusSlider);
        structureEncoder.endStructure(descriptor2);
    }
}
