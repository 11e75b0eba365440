package unnamed;

import java.util.ArrayList;

/**
 * Maps each option group to a model, keeping group and option order.
 */
public final class ListMapper implements ResponseMapper {
    public final ExtendedEntry mapper;

    public ListMapper(ExtendedEntry mapper) {
        this.mapper = mapper;
    }

    @Override // unnamed.ResponseMapper
    public final Object map(Object obj) {
        JobsLocationSuggestionsResponseDto jobsLocationSuggestionsResponseDto = (JobsLocationSuggestionsResponseDto) obj;
        jobsLocationSuggestionsResponseDto.getClass();
        Iterable optionGroups = jobsLocationSuggestionsResponseDto.optionGroups;
        // Lists are presized to the collection size, or 10 when the size isn't known.
        ArrayList arrayList = new ArrayList(kotlin.collections.v.r0(optionGroups, 10));
        for (KeywordSuggestionOptionGroupDto keywordSuggestionOptionGroupDto : (Iterable<KeywordSuggestionOptionGroupDto>) optionGroups) {
            String title = keywordSuggestionOptionGroupDto.title;
            Iterable options = keywordSuggestionOptionGroupDto.options;
            ArrayList arrayList2 = new ArrayList(kotlin.collections.v.r0(options, 10));
            for (KeywordSuggestionOptionDto keywordSuggestionOptionDto : (Iterable<KeywordSuggestionOptionDto>) options) {
                // The mapper field must be a KeywordSuggestionOptionMapper or the cast fails.
                arrayList2.add((KeywordSuggestionOption) ((KeywordSuggestionOptionMapper) this.mapper).map(keywordSuggestionOptionDto));
            }
            arrayList.add(new KeywordSuggestionOptionGroupModel(title, arrayList2));
        }
        return new JobsLocationSuggestionsResponseModel(arrayList);
    }
}
