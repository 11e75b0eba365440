/*
 * Maps a MultiSelectFilterModel to a MultiSelectFilterState. Overview text and option groups are
 * copied across in order. The overview action, each option image and the top banner are each
 * converted by one of the three injected collaborators, and each becomes null when its source is
 * null. The query parameter name and the list of extra parameters on change are passed through as
 * the same references.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackingDtoMapper implements ItemRenderer {

    public final ScrollDelegate scrollDelegate;

    public final ExperimentProvider experimentProvider;

    public final ConfigFetcher configFetcher;

    /**
     * The three arguments must actually be an ExpandableState, a SavedSearchHandler and a
     * PreferenceStore; transform casts them and throws ClassCastException otherwise.
     */
    public TrackingDtoMapper(ScrollDelegate scrollDelegate, ExperimentProvider experimentProvider, ConfigFetcher configFetcher) {
        this.scrollDelegate = scrollDelegate;
        this.experimentProvider = experimentProvider;
        this.configFetcher = configFetcher;
    }

    @Override
    public final Object transform(Object obj) {
        HierarchicalFilterState hierarchicalFilterState;
        FilterTopBannerState filterTopBannerState;
        // Any input other than a MultiSelectFilterModel fails this cast.
        MultiSelectFilterModel filterOption = (MultiSelectFilterModel) obj;
        String str = filterOption.id;
        FilterOverviewState filterOverviewState = filterOption.overview;
        String str2 = filterOverviewState.title;
        String str3 = filterOverviewState.subtitle;
        SimpleActionModel simpleActionModel = filterOverviewState.action;
        if (simpleActionModel != null) {
            hierarchicalFilterState = (HierarchicalFilterState) ((ExpandableState) this.scrollDelegate).transform(simpleActionModel);
        } else {
            hierarchicalFilterState = null;
        }
        MultiSelectFilterOverviewState multiSelectFilterOverviewState = new MultiSelectFilterOverviewState(str2, str3, hierarchicalFilterState);
        Iterable<MultiSelectFilterOptionGroupModel> iterable = filterOption.optionGroups;
        ArrayList arrayList = new ArrayList(kotlin.collections.v.r0(iterable, 10));
        // The outer and inner loops keep group and option order, so each option keeps the same
        // group and position in the state as in the model.
        for (MultiSelectFilterOptionGroupModel multiSelectFilterOptionGroupModel : iterable) {
            Iterable<MultiSelectFilterOption> iterable2 = multiSelectFilterOptionGroupModel.options;
            ArrayList arrayList2 = new ArrayList(kotlin.collections.v.r0(iterable2, 10));
            for (MultiSelectFilterOption multiSelectFilterOption : iterable2) {
                String str4 = multiSelectFilterOption.value;
                String str5 = multiSelectFilterOption.label;
                boolean z = multiSelectFilterOption.selected;
                String str6 = multiSelectFilterOption.hitsLabel;
                FilterOptionImageModel filterOptionImageModel = multiSelectFilterOption.imageModel;
                CheckboxFilterImageConfig checkboxFilterImageConfig = null;
                if (filterOptionImageModel != null) {
                    // The raw image model is kept alongside this mapped config, so each
                    // ListItemModel has both or, when there is no image, neither.
                    checkboxFilterImageConfig = (CheckboxFilterImageConfig) ((SavedSearchHandler) this.experimentProvider).transform(filterOptionImageModel);
                }
                arrayList2.add(new ListItemModel(str4, str5, z, str6, filterOptionImageModel, checkboxFilterImageConfig));
            }
            arrayList.add(new FilterOptionGroup(arrayList2, multiSelectFilterOptionGroupModel.title));
        }
        String str7 = filterOption.queryParameterName;
        List list = filterOption.additionalQueryParametersOnChange;
        TopBannerState topBannerState = filterOption.topBanner;
        if (topBannerState != null) {
            filterTopBannerState = (FilterTopBannerState) ((PreferenceStore) this.configFetcher).transform(topBannerState);
        } else {
            filterTopBannerState = null;
        }
        // A new state object is returned on each call; the model is only read.
        return new MultiSelectFilterState(str, multiSelectFilterOverviewState, arrayList, str7, list, filterTopBannerState);
    }
}
