package unnamed;

import java.util.ArrayList;

public final class ResponseMapper implements TrackingListener {
    public final AdsRepository attributeConverter;
    public final ScrollDelegate refConverter;
    public final ObservableListener urlConverter;

    public ResponseMapper(AdsRepository adsRepository, ScrollDelegate scrollDelegate, ObservableListener observableListener) {
        this.attributeConverter = adsRepository;
        this.refConverter = scrollDelegate;
        this.urlConverter = observableListener;
    }

    @Override
    public final Object transform(Object object) {
        FilterContainerModel filterContainerModel = (FilterContainerModel) object;
        String topTitle = filterContainerModel.topTitle;
        String subTitle = filterContainerModel.subTitle;
        Iterable filterGroups = filterContainerModel.filterGroups;
        // Presizes each list from the source size, using 10 when the input is not a collection.
        ArrayList groupStates = new ArrayList<>(kotlin.collections.v.r0(filterGroups, 10));
        for (FilterGroupModel group : (Iterable<FilterGroupModel>) filterGroups) {
            Iterable filters = group.filters;
            ArrayList filterStates = new ArrayList<>(kotlin.collections.v.r0(filters, 10));
            for (FilterModel filter : (Iterable<FilterModel>) filters) {
                filterStates.add((IdentifiableParcelable) ((FilterMapper) this.attributeConverter).transform(filter));
            }
            String groupTitle = group.title;
            groupStates.add(new FilterGroupState(filterStates, groupTitle));
        }
        FilterMetaModel meta = filterContainerModel.meta;
        // meta must be non-null here, or this throws.
        FilterMetaState metaState = new FilterMetaState(meta.filteringBaseUrl, meta.loggingUrl, meta.onCreateSearchAgentAction);
        ActionModel applyAction = filterContainerModel.applyAction;
        ActionMapper actionMapper = (ActionMapper) this.refConverter;
        HierarchicalFilterState applyState = (HierarchicalFilterState) actionMapper.transform(applyAction);
        ResetActionModel resetAllAction = filterContainerModel.resetAllAction;
        ResetActionState resetState = (ResetActionState) ((ResetActionMapper) this.urlConverter).transform(resetAllAction);
        // The same action mapper converts the apply, cancel and open-filter actions, so all three
        // yield the same state type.
        HierarchicalFilterState cancelState = (HierarchicalFilterState) actionMapper.transform(filterContainerModel.cancelAction);
        HierarchicalFilterState openFilterState = (HierarchicalFilterState) actionMapper.transform(filterContainerModel.openFilterAction);
        return new FilterContainerState(topTitle, subTitle, groupStates, metaState, applyState, resetState, cancelState, openFilterState);
    }
}
