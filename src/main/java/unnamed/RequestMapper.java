/*
 * Maps a SearchRequestInput into a SearchableMultiSelectFilterState. The overview and search-field
 * actions are converted through the ScrollDelegate. The flat option list gets labels resolved
 * through clientConfig, while each group's options are mapped separately; image models in both go
 * through sessionLookup. Query, expanded flag and sort order pass through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class RequestMapper implements FilterOptionImageModel {
    /**
     * Each collaborator is cast at use, to ExpandableState, ListingStateStore or
     * SavedSearchHandler, so every instance passed in must also implement that type.
     */
    public final ScrollDelegate converter;
    public final AdvertisingIdProvider clientConfig;
    public final ExperimentProvider sessionLookup;

    public RequestMapper(ScrollDelegate converter, AdvertisingIdProvider clientConfig, ExperimentProvider sessionLookup) {
        super();
        this.converter = converter;
        this.clientConfig = clientConfig;
        this.sessionLookup = sessionLookup;
    }

    @Override
    public Object map(Object from) {
        SearchRequestInput input = (SearchRequestInput)from;
        String query = input.query;
        String title = input.overview.title;
        String subtitle = input.overview.subtitle;
        SimpleActionModel action = input.overview.action;
        // The overview action is optional and stays null when absent, while the search-field
        // action is converted without a null check.
        FilterOverview overviewState = new FilterOverview(title, subtitle, action != null ? (SimpleActionState) ((ExpandableState)this.converter).toState(action) : null);
        SearchableMultiSelectFilterSearchFieldState searchFieldState = new SearchableMultiSelectFilterSearchFieldState(
                (SimpleActionState) ((ExpandableState) this.converter).toState(input.searchField.action),
                input.searchField.placeholder,
                input.searchField.text,
                input.searchField.value);
        Boolean expanded = input.expanded;
        String sortOrder = input.sortOrder;

        // collectionSizeOrDefault presizes each list to the input's size, or to 10 when the input
        // is not a Collection.
        ArrayList filterOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(input.filterOptions, 10));
        for (Iterator iterator = input.filterOptions.iterator(); iterator.hasNext();) {
            StatelessFilterOptionModel optionModel = (StatelessFilterOptionModel)iterator.next();
            // Flat options carry both the raw label and the label resolved by clientConfig; a null
            // imageModel gives a null ImageConfig.
            filterOptions.add(new StatelessFilterOptionState(
                    optionModel.value,
                    optionModel.label,
                    (String) ((ListingStateStore)this.clientConfig).resolveLabel(optionModel.label),
                    optionModel.hitsLabel,
                    optionModel.imageModel,
                    optionModel.imageModel != null ? (ImageConfig) ((SavedSearchHandler)this.sessionLookup).toImageConfig(optionModel.imageModel) : null));
        }

        ArrayList optionGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(input.groups, 10));
        for (Iterator groupIterator = input.groups.iterator(); groupIterator.hasNext();) {
            StatelessFilterOptionGroupModel groupModel = (StatelessFilterOptionGroupModel)groupIterator.next();
            ArrayList groupOptions = groupModel.options;
            ArrayList optionStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupOptions, 10));
            Iterator optionIterator = groupOptions.iterator();
            while (optionIterator.hasNext()) {
                StatelessFilterOptionModel option = (StatelessFilterOptionModel)optionIterator.next();
                // Grouped options pass false as the third argument where flat options pass a
                // resolved label; their image mapping matches the flat list.
                optionStates.add(new MultiSelectFilterOption2(
                        option.value,
                        option.label,
                        false,
                        option.hitsLabel,
                        option.imageModel,
                        option.imageModel != null ? (ImageConfig) ((SavedSearchHandler)this.sessionLookup).toImageConfig(option.imageModel) : null));
            }

            // Each group keeps its options in input order, together with the group's title.
            optionGroups.add(new MultiSelectFilterOptionGroupState(optionStates, groupModel.title));
        }

        SearchableMultiSelectFilterState result = new SearchableMultiSelectFilterState(query, overviewState, searchFieldState, expanded, sortOrder, filterOptions, optionGroups);
        return result;
    }
}
