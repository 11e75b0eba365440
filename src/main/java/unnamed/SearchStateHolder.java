/*
 * Keeps a MutableStateFlow of SellerProfileScreenState and implements ExpressionBuilder by passing
 * every call to delegate, and it uses those calls to change the search result slot of the state.
 * Each updater reads the current value, builds a copy with some slots changed and publishes it
 * with compareAndSet, looping until no other writer got in between. Because of the loop, the
 * delegate calls and the mapper call inside an updater can run more than once for a single update.
 */
package unnamed;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the seller profile screen's state and forwards the pagination changes to the delegate.
 */
public final class SearchStateHolder implements ExpressionBuilder {

    /**
     * Used only in applyResult, to turn a result's filter container model into a
     * FilterContainerState.
     */
    public final ResponseMapper sourceMapper;

    /**
     * Every ExpressionBuilder call goes here unchanged, so all WidgetPaginationState changes come
     * from this object.
     */
    public final ExpressionBuilder delegate;

    /**
     * The copy takes nine slots in this order: loading state, error state, search result state,
     * filter container state, reset-all action, search agent data, unfollow confirmation action,
     * location rationale flag and scrolled flag.
     */
    public final MutableStateFlow<SellerProfileScreenState> state;

    public SearchStateHolder(ResponseMapper sourceMapper, ExpressionBuilder delegate) {
        this.sourceMapper = sourceMapper;
        this.delegate = delegate;
        // The first state shows nothing yet and has an empty pagination state from the delegate.
        state = StateFlowKt.MutableStateFlow(
                new SellerProfileScreenState(null, null, delegate.empty(), null, null, null, null, false, false));
    }

    /**
     * This method and the other ExpressionBuilder methods below pass their arguments straight
     * through and never touch the state flow.
     */
    @Override
    public final WidgetPaginationState withSubquery(WidgetPaginationState state, ArrayList elements,
            ArgumentType arguments, boolean initial) {
        return this.delegate.withSubquery(state, elements, arguments, initial);
    }

    @Override
    public final WidgetPaginationState withParameter(WidgetPaginationState state, String value, int parameterId) {
        return this.delegate.withParameter(state, value, parameterId);
    }

    @Override
    public final WidgetPaginationState negate(WidgetPaginationState state) {
        return this.delegate.negate(state);
    }

    @Override
    public final WidgetPaginationState withDistinct(WidgetPaginationState state, boolean enabled) {
        return this.delegate.withDistinct(state, enabled);
    }

    @Override
    public final WidgetPaginationState withCondition(WidgetPaginationState state, ErrorMessageModel condition) {
        return this.delegate.withCondition(state, condition);
    }

    @Override
    public final WidgetPaginationState withPairs(WidgetPaginationState state, Pair pairs) {
        return this.delegate.withPairs(state, pairs);
    }

    @Override
    public final WidgetPaginationState withDefault(WidgetPaginationState state) {
        return this.delegate.withDefault(state);
    }

    @Override
    public final WidgetPaginationState withColumn(WidgetPaginationState state, String tableAlias, String columnName,
            int columnId) {
        return this.delegate.withColumn(state, tableAlias, columnName, columnId);
    }

    @Override
    public final WidgetPaginationState empty() {
        return delegate.empty();
    }

    @Override
    public final WidgetPaginationState withFunction(WidgetPaginationState state, String name, Function1 block) {
        return this.delegate.withFunction(state, name, block);
    }

    @Override
    public final WidgetPaginationState finish(WidgetPaginationState state) {
        return this.delegate.finish(state);
    }

    @Override
    public final WidgetPaginationState withEnabled(WidgetPaginationState state, boolean enabled) {
        return this.delegate.withEnabled(state, enabled);
    }

    @Override
    public final WidgetPaginationState unwrap(WidgetPaginationState state) {
        return this.delegate.unwrap(state);
    }

    // Each change copies the current state with all its other fields, and retries when another
    // change came first.
    public final void hideLocationPermissionRationale() {
        MutableStateFlow<SellerProfileScreenState> stateFlow;
        SellerProfileScreenState value;
        // Only the eighth slot changes, to false; every other slot is copied from the value read
        // in this pass.
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, value.copy(value.getLoadingState(), value.getErrorState(), value.getSearchResultState(),
                value.getFilterContainerState(), value.getResetAllAction(), value.getSearchAgentData(), value.getUnfollowConfirmationAction(),
                false, value.isScrolled())));
    }

    /**
     * withFunction is called again on each retry with the newer search result state, so the key
     * and block can be passed to the delegate more than once.
     */
    public final void updateFilter(String filterKey, Function1 applyFilter) {
        MutableStateFlow<SellerProfileScreenState> stateFlow;
        SellerProfileScreenState current;
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, current.copy(current.getLoadingState(), current.getErrorState(),
                withFunction(current.getSearchResultState(), filterKey, applyFilter), current.getFilterContainerState(), current.getResetAllAction(),
                current.getSearchAgentData(), current.getUnfollowConfirmationAction(), current.getShowLocationPermissionRationale(), current.isScrolled())));
    }

    public final void applyResult(SellerProfileModel model, boolean isInitial) {
        // The metadata is read once outside the loop, so every retry uses the same arguments.
        ArgumentType arguments = model.getMetaData();
        MutableStateFlow<SellerProfileScreenState> stateFlow;
        SellerProfileScreenState current;
        WidgetPaginationState paginationState;
        SimpleActionModel resetAllAction;
        FilterContainerState filterContainerState;
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
            // A result clears both loading and error, and it always replaces the reset-all action
            // and search agent data with the model's values, even when those are null.
            paginationState = withSubquery(current.getSearchResultState(), model.getWidgets(), arguments, isInitial);
            resetAllAction = model.getResetAllAction();
            // A result without a filter container keeps the previous one.
            FilterContainerModel filterContainer = model.getFilterContainerModel();
            filterContainerState = filterContainer != null ? (FilterContainerState) this.sourceMapper.transform(filterContainer) : current.getFilterContainerState();
        } while (!stateFlow.compareAndSet(current,
                current.copy(null, null, paginationState, filterContainerState, resetAllAction, arguments.getOnCreateSearchAgentAction(),
                        current.getUnfollowConfirmationAction(), current.getShowLocationPermissionRationale(), current.isScrolled())));
    }

    /**
     * Sets a skeleton loading state of the given type, clears the error and the filter container,
     * and passes the search result state through withDefault. Because the container is cleared
     * here, a later applyResult whose model has no container leaves it null.
     */
    public final void showSkeleton(SearchLoadingState.SkeletonType type) {
        MutableStateFlow<SellerProfileScreenState> stateFlow;
        SellerProfileScreenState current;
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, current.copy(new SearchLoadingState(type), null,
                withDefault(current.getSearchResultState()), null, current.getResetAllAction(), current.getSearchAgentData(),
                current.getUnfollowConfirmationAction(), current.getShowLocationPermissionRationale(), current.isScrolled())));
    }

    /**
     * Clears loading and the filter container, builds ErrorState2 from the model's title, message
     * and offline flag, and passes the search result state through unwrap.
     */
    public final void showError(ErrorMessageModel errorData) {
        MutableStateFlow<SellerProfileScreenState> stateFlow;
        SellerProfileScreenState current;
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current,
                current.copy(null,
                        new ErrorState2(errorData.getTitle(), errorData.getMessage(), errorData.isOfflineErrorMessage()),
                        unwrap(current.getSearchResultState()), null, current.getResetAllAction(), current.getSearchAgentData(),
                        current.getUnfollowConfirmationAction(), current.getShowLocationPermissionRationale(), current.isScrolled())));
    }

    /**
     * Only the search result slot changes: the flag goes to withEnabled and the other eight slots
     * are kept as read.
     */
    public final void setFollowButtonEnabled(boolean isExpanded) {
        MutableStateFlow<SellerProfileScreenState> stateFlow;
        SellerProfileScreenState current;
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, current.copy(current.getLoadingState(), current.getErrorState(),
                withEnabled(current.getSearchResultState(), isExpanded), current.getFilterContainerState(), current.getResetAllAction(),
                current.getSearchAgentData(), current.getUnfollowConfirmationAction(), current.getShowLocationPermissionRationale(), current.isScrolled())));
    }

    /**
     * When show is false the pending action is cleared and action is never read, so a null action
     * is accepted in that case.
     */
    public final void showUnfollowAction(boolean show, WidgetUiAction.UnfollowSellerAction action) {
        MutableStateFlow<SellerProfileScreenState> stateFlow;
        SellerProfileScreenState current;
        WidgetUiAction.UnfollowSellerAction pendingUnfollow;
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
            if (show) {
                String title = action.getTitle();
                String deleteUrl = action.getDeleteUrl();
                TaggingDataModel taggingData = action.getTaggingData();
                String sellerName = action.getSellerName();
                // The action is rebuilt with the same seller data but without the confirmation
                // dialog, so confirming it unfollows.
                pendingUnfollow = new WidgetUiAction.UnfollowSellerAction(title, deleteUrl, taggingData, false, sellerName);
            } else {
                pendingUnfollow = null;
            }
        } while (!stateFlow.compareAndSet(current,
                current.copy(current.getLoadingState(), current.getErrorState(), current.getSearchResultState(), current.getFilterContainerState(),
                        current.getResetAllAction(), current.getSearchAgentData(), pendingUnfollow, current.getShowLocationPermissionRationale(),
                        current.isScrolled())));
    }

    /**
     * The loading flag goes to withDistinct on the search result state, and every other slot stays
     * as read.
     */
    public final void showSortingMenu(boolean loading) {
        MutableStateFlow<SellerProfileScreenState> stateFlow;
        SellerProfileScreenState current;
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, current.copy(current.getLoadingState(), current.getErrorState(),
                withDistinct(current.getSearchResultState(), loading), current.getFilterContainerState(), current.getResetAllAction(),
                current.getSearchAgentData(), current.getUnfollowConfirmationAction(), current.getShowLocationPermissionRationale(), current.isScrolled())));
    }
}
