/*
 * Turns a FilterOverviewModel into a SearchConfigFilterState. map copies the id, builds an
 * overview state from the title and the selected-options label, and converts the selected option.
 * It then runs mapDto on every entry of groups and of additionalGroups, keeping the two lists
 * apart. mapDto turns a group into a DropdownField whose options become SearchConfigOptionState
 * values carrying the same modelId, title and url, in the original order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SearchResultMapper2 implements SearchFilterStore {

    public static DropdownField mapDto(SearchConfigGroup searchConfigGroup) {
        String id = searchConfigGroup.id;
        String label = searchConfigGroup.label;
        ArrayList options = searchConfigGroup.options;
        // collectionSizeOrDefault uses the list's size as capacity, falling back to 10 only for
        // non-collections.
        ArrayList<SearchConfigOptionState> optionStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        // An empty options list yields a DropdownField with no options.
        for (SearchConfigOptionModel searchConfigOptionModel : (ArrayList<SearchConfigOptionModel>) options) {
            optionStates.add(new SearchConfigOptionState(searchConfigOptionModel.modelId, searchConfigOptionModel.title, searchConfigOptionModel.url));
        }
        return new DropdownField(id, label, optionStates);
    }

    @Override
    public final Object map(Object filterOverviewModel) {
        // Any other input type fails with ClassCastException.
        FilterOverviewModel filterOverviewModel2 = (FilterOverviewModel) filterOverviewModel;
        String id = filterOverviewModel2.id;
        SearchConfigFilterOverviewModel searchConfigFilterOverviewModel = filterOverviewModel2.overview;
        SearchConfigFilterOverviewState searchConfigFilterOverviewState = new SearchConfigFilterOverviewState(searchConfigFilterOverviewModel.title, searchConfigFilterOverviewModel.selectedOptionsLabel);
        // overview and selectedOption are dereferenced directly, so both must be non-null.
        SearchConfigOptionModel searchConfigOptionModel = filterOverviewModel2.selectedOption;
        SearchConfigOptionState searchConfigOptionState = new SearchConfigOptionState(searchConfigOptionModel.modelId, searchConfigOptionModel.title, searchConfigOptionModel.url);
        ArrayList groups = filterOverviewModel2.groups;
        ArrayList<DropdownField> groupFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (SearchConfigGroup searchConfigGroup : (ArrayList<SearchConfigGroup>) groups) {
            groupFields.add(SearchResultMapper2.mapDto(searchConfigGroup));
        }
        ArrayList additionalGroups = filterOverviewModel2.additionalGroups;
        ArrayList<DropdownField> additionalGroupFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(additionalGroups, 10));
        // Additional groups are converted the same way but end up in their own list.
        for (SearchConfigGroup searchConfigGroup : (ArrayList<SearchConfigGroup>) additionalGroups) {
            additionalGroupFields.add(SearchResultMapper2.mapDto(searchConfigGroup));
        }
        return new SearchConfigFilterState(id, searchConfigFilterOverviewState, searchConfigOptionState, groupFields, additionalGroupFields);
    }
}
