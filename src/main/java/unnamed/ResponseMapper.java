/*
 * Turns a FilterContainerModel into a FilterContainerState by handing each part to an injected
 * converter. Every filter item goes through attributeConverter, the reset-all action through
 * urlConverter, and the apply, cancel and open-filter actions through refConverter. Titles are
 * copied unchanged, groups and the items inside them keep their order, and the meta block is
 * copied field by field.
 */
package unnamed;

import java.util.ArrayList;

public final class ResponseMapper implements ItemTransformer {
    public final ItemTransformer attributeConverter;
    public final ScrollDelegate refConverter;
    public final ObservableListener urlConverter;

    public ResponseMapper(ItemTransformer adsRepository, ScrollDelegate scrollDelegate, ObservableListener observableListener) {
        this.attributeConverter = adsRepository;
        this.refConverter = scrollDelegate;
        this.urlConverter = observableListener;
    }

    @Override
    public final Object transform(Object object) {
        FilterContainerModel filterContainerModel = (FilterContainerModel) object;
        String topTitle = filterContainerModel.getTopTitle();
        String subTitle = filterContainerModel.getSubTitle();
        Iterable filterGroups = filterContainerModel.getFilterGroups();
        // collectionSizeOrDefault presizes the list with the real size when filterGroups is a
        // Collection, and with 10 otherwise.
        ArrayList groupStates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filterGroups, 10));
        for (FilterGroupModel group : (Iterable<FilterGroupModel>) filterGroups) {
            Iterable filters = group.getItems();
            ArrayList filterStates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filters, 10));
            for (FilterModel filter : (Iterable<FilterModel>) filters) {
                // The converter's result is cast to IdentifiableParcelable, so attributeConverter
                // must return that type for every FilterModel.
                filterStates.add((IdentifiableParcelable) this.attributeConverter.transform(filter));
            }
            String groupTitle = group.getTitle();
            groupStates.add(new FilterGroupState(filterStates, groupTitle));
        }
        MetaModel meta = filterContainerModel.getMeta();
        // Fields of meta are read directly, so getMeta() must not return null here.
        FilterContainerMeta metaState = new FilterContainerMeta(meta.filteringBaseUrl, meta.loggingUrl, meta.onCreateSearchAgentAction);
        SimpleActionModel applyAction = filterContainerModel.getApplyAction();
        ScrollDelegate actionMapper = this.refConverter;
        // The converters run in a fixed order: apply, reset-all, cancel, then open-filter.
        SimpleActionState applyState = (SimpleActionState) actionMapper.transform(applyAction);
        ResetAllActionModel resetAllAction = filterContainerModel.getResetAllAction();
        ResetAllActionState resetState = (ResetAllActionState) this.urlConverter.transform(resetAllAction);
        SimpleActionState cancelState = (SimpleActionState) actionMapper.transform(filterContainerModel.getCancelAction());
        SimpleActionState openFilterState = (SimpleActionState) actionMapper.transform(filterContainerModel.getOpenFilterAction());
        return new FilterContainerState(topTitle, subTitle, groupStates, metaState, applyState, resetState, cancelState, openFilterState);
    }
}
