/*
 * Converts a job-location suggestion response DTO into its model form. Each option group keeps its
 * title and gets a new list of options, each converted by the injected mapper, so group order and
 * option order carry over unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ListMapper implements ItemTransformer {
    public final ExtendedEntry mapper;

    public ListMapper(ExtendedEntry mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object obj) {
        JobsLocationSuggestionsResponseDto jobsLocationSuggestionsResponseDto = (JobsLocationSuggestionsResponseDto) obj;
        jobsLocationSuggestionsResponseDto.getClass();
        Iterable optionGroups = jobsLocationSuggestionsResponseDto.getOptionGroups();
        // Capacity is the collection's size when optionGroups is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(optionGroups, 10));
        for (KeywordSuggestionOptionGroupDto keywordSuggestionOptionGroupDto : (Iterable<KeywordSuggestionOptionGroupDto>) optionGroups) {
            String title = keywordSuggestionOptionGroupDto.getTitle();
            Iterable options = keywordSuggestionOptionGroupDto.getOptions();
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10));
            for (KeywordSuggestionOptionDto keywordSuggestionOptionDto : (Iterable<KeywordSuggestionOptionDto>) options) {
                // The mapper's result is cast to KeywordSuggestionOptionModel, so a mapper that
                // returns another type throws a ClassCastException here.
                arrayList2.add((KeywordSuggestionOptionModel) this.mapper.transform(keywordSuggestionOptionDto));
            }
            // A group with no options still produces a model, with an empty list.
            arrayList.add(new KeywordSuggestionOptionGroupModel(title, arrayList2));
        }
        return new JobsLocationSuggestionsResponseModel(arrayList);
    }
}
