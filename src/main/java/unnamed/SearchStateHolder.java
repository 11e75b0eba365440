package unnamed;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the search UI state and forwards query building to the delegate.
 */
public final class SearchStateHolder implements SearchStateListener, ExpressionBuilder {

    public final ResponseMapper sourceMapper;

    public final ResultMapper filterMapper;

    public final ExpressionBuilder delegate;

    public final ScrollDelegate transformer;

    public final MutableStateFlow stateFlow;

    public SearchStateHolder(ResponseMapper sourceMapper, ResultMapper filterMapper, ExpressionBuilder delegate,
            ScrollDelegate transformer) {
        this.sourceMapper = sourceMapper;
        this.filterMapper = filterMapper;
        this.delegate = delegate;
        this.transformer = transformer;
        // The first state starts loading and has an empty pagination state from the delegate.
        stateFlow = StateFlows.mutableStateFlow(
                new SearchUiState(null, null, null, null, delegate.empty(), null, null, true, null, false));
    }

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

    // In SearchUiState.copy the last argument is a bit mask of the arguments left at their defaults.
    public final void clearState() {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                SearchUiState.copy((SearchUiState) value, null, null, null, null, null, null, null, false, null, false, 511)));
    }

    public final void updateFilter(String filterKey, Function1 applyFilter) {
        MutableStateFlow stateFlow;
        Object expected;
        SearchUiState current;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SearchUiState) value;
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy(current, null, null, null, null,
                withFunction(current.paginationState, filterKey, applyFilter), null, null, false, null, false, 1007)));
    }

    public final void applyResult(SellerProfileModel model, boolean isInitial) {
        ArgumentType arguments = model.arguments;
        MutableStateFlow stateFlow;
        Object expected;
        SearchUiState current;
        WidgetPaginationState paginationState;
        ScrollUiModel scrollModel;
        PageInfo pageInfo;
        boolean initialLoad;
        ResultUiModel resultModel;
        ResponseDto response;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SearchUiState) value;
            // The mappers run inside the retry loop, so they may be called more than once per
            // update.
            paginationState = withSubquery(current.paginationState, model.entries, arguments, isInitial);
            ScrollDto scroll = model.scroll;
            scrollModel = scroll != null ? (ScrollUiModel) ((ScrollDelegateImpl) this.transformer).map(scroll) : null;
            pageInfo = arguments.pageInfo;
            // A null page info in the new arguments keeps the previous page info.
            if (pageInfo == null) {
                pageInfo = current.pageInfo;
            }
            // Once initialLoad is true it is kept; false only carries the current value forward.
            initialLoad = isInitial ? true : current.initialLoad;
            ResultDto result = model.result;
            resultModel = result != null ? (ResultUiModel) ((ResultMapperImpl) this.filterMapper).map(result) : current.resultModel;
            response = model.response;
        } while (!stateFlow.compareAndSet(expected,
                SearchUiState.copy(current, null, null, resultModel,
                        response != null ? (ResponseUiModel) ((ResponseMapperImpl) this.sourceMapper).map(response) : current.responseModel,
                        paginationState, scrollModel, pageInfo, initialLoad, null, false, 768)));
    }

    public final void showSkeleton(SearchLoadingState.SkeletonType type) {
        MutableStateFlow stateFlow;
        Object expected;
        SearchUiState current;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SearchUiState) value;
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy(current, new SkeletonState(type), null, null, null,
                withDefault(current.paginationState), null, null, false, null, false, 996)));
    }

    public final void showError(ErrorMessageModel errorData) {
        MutableStateFlow stateFlow;
        Object expected;
        SearchUiState current;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SearchUiState) value;
        } while (!stateFlow.compareAndSet(expected,
                SearchUiState.copy(current, null,
                        new ErrorState(errorData.getTitle(), errorData.getMessage(), errorData.isOfflineErrorMessage()), null, null,
                        unwrap(current.paginationState), null, null, false, null, false, 996)));
    }

    public final void toggleFilters(boolean isExpanded) {
        MutableStateFlow stateFlow;
        Object expected;
        SearchUiState current;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SearchUiState) value;
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy(current, null, null, null, null,
                withEnabled(current.paginationState, isExpanded), null, null, false, null, false, 1007)));
    }

    public final void showUnfollowAction(boolean show, WidgetUiAction.UnfollowSellerAction action) {
        MutableStateFlow stateFlow;
        Object expected;
        SearchUiState current;
        PendingUnfollow pendingUnfollow;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SearchUiState) value;
            if (show) {
                String sellerId = action.sellerId;
                String sellerName = action.sellerName;
                SellerInfo sellerInfo = action.sellerInfo;
                String trackingKey = action.trackingKey;
                // The action is rebuilt with the same seller data but a final flag of false.
                WidgetUiAction.UnfollowSellerAction updatedAction = new WidgetUiAction.UnfollowSellerAction(sellerInfo,
                        sellerId, sellerName, trackingKey, false);
                pendingUnfollow = new PendingUnfollow(updatedAction);
            } else {
                pendingUnfollow = null;
            }
        } while (!stateFlow.compareAndSet(expected,
                SearchUiState.copy(current, null, null, null, null, null, null, null, false, pendingUnfollow, false, 767)));
    }

    public final void setSearchLoading(boolean loading) {
        MutableStateFlow stateFlow;
        Object expected;
        SearchUiState current;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SearchUiState) value;
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy(current, null, null, null, null,
                withDistinct(current.paginationState, loading), null, null, false, null, false, 1007)));
    }
}
