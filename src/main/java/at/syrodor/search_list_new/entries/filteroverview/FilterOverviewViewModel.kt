/*
 * Runs a filter overview screen: handleAction either emits a navigation event that opens a
 * filter's editor, or passes filter changes to an injected FilterActionDelegate that holds the
 * local filter container and runs the searches. Screen state is read from the ResultHandlerImpl
 * that resultHandler is cast to, and loading, reloading and container updates are pushed there
 * around each fetch. The current search URL is kept in the SavedStateHandle under
 * "key.search_url.filter" and is the target of reload, refresh, apply and retry fetches. A
 * successful fetch stores its result in pendingSearchResult, which Apply emits without refetching;
 * a failure clears it and shows an indefinite snackbar whose action retries.
 */
package at.syrodor.search_list_new.entries.filteroverview

import android.location.Location
import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.R
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.search_list_new.util.SearchUrlBuilder
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.AppConfig
import unnamed.ApplyFiltersResult
import unnamed.CategoryTreeFilterState
import unnamed.DefaultToggleFilterState
import unnamed.DismissSnackbar
import unnamed.EnginePowerFilterModel
import unnamed.FailureResult2
import unnamed.FilterContainerModel
import unnamed.FilterSearchResult
import unnamed.HierarchicalFilter
import unnamed.KeywordSearchFilterState
import unnamed.KeywordSuggestionsArguments
import unnamed.LocationSubmitter
import unnamed.LoginEvent
import unnamed.MultiSelectFilterArguments
import unnamed.MultiSelectFilterState
import unnamed.NavigateBackEvent
import unnamed.NavigationHolder
import unnamed.NewFilterContainerReceivedEvent
import unnamed.OpenCategoryTreeFilterScreen
import unnamed.OpenFilterOptions
import unnamed.OpenHierarchicalFilterScreen
import unnamed.OpenKeywordSuggestions
import unnamed.OpenSearchConfigModal
import unnamed.OpenSearchableMultiSelectModal
import unnamed.OpenSegmentedFilterModal
import unnamed.OpenSegmentedMultiSelectFilterScreen
import unnamed.OpenSingleSelectFilter
import unnamed.RadiusLocationSearchFilterModal
import unnamed.RadiusLocationSearchFilterState
import unnamed.RadiusLocationSearchModalArguments
import unnamed.RangeFilterModel
import unnamed.RangeFilterWithToggleModel
import unnamed.RangeFilterWithToggleState
import unnamed.RangeInput
import unnamed.ReporterTargets
import unnamed.ResultHandler
import unnamed.ResultHandlerImpl
import unnamed.ScopeContexts
import unnamed.SearchConfigFilterState
import unnamed.SearchConfigModalArguments
import unnamed.SearchConfigOptionState
import unnamed.SearchableMultiSelectFilterState
import unnamed.SearchableMultiSelectModalArguments
import unnamed.SegmentedFilterState
import unnamed.SegmentedMultiSelectArguments
import unnamed.SegmentedMultiSelectFilterState
import unnamed.ShowSnackbar
import unnamed.SingleSelectFilterArguments
import unnamed.SingleSelectFilterState
import unnamed.SnackbarMessage
import unnamed.SpecialToggleFilterState
import unnamed.TaggingDataModel
import unnamed.UnexpectedStateReporter
import unnamed.WhExceptionWrapper
import unnamed.WidgetNavigationActionEvent
import unnamed.filterContainer

/**
 * resultHandler must be a ResultHandlerImpl, because every use casts it. The cast in the
 * filterState initializer runs during construction, so any other ResultHandler throws
 * ClassCastException before the view model exists.
 */
class FilterOverviewViewModel(
    scopeContexts: ScopeContexts,
    private val contextProvider: AppConfig,
    private val initialSearchResult: FilterSearchResult?,
    initialSearchResultListUrl: String?,
    private val resultHandler: ResultHandler,
    private val savedStateStore: SavedStateHandle,
    private val searchUrlProvider: SearchUrlBuilder,
    private val userRepository: UserCredentialRepository,
    private val filterSearchSource: LocationSubmitter,
    private val tagger: NavigationHolder,
) : BaseViewModel<FilterOverviewViewModel.Action>(scopeContexts), KoinComponent {

    /**
     * Every user input and every result returned from a filter editor is one of these, and
     * handleAction maps each to a handler. The "Click" variants open an editor, the "Clear"
     * variants reset one filter through the delegate, and the "ResultReceived" variants feed an
     * edited filter back.
     */
    sealed interface Action {
        data object BackClick : Action

        data object ReloadClick : Action

        data object RefreshAfterFilterRequest : Action

        sealed interface ButtonGroup : Action {
            data class ApplyClick(val taggingData: TaggingDataModel?) : ButtonGroup
        }

        data class ResetFilters(val taggingData: TaggingDataModel?) : Action

        data class CategoryFilterClick(val filter: SearchConfigFilterState) : Action

        data class CategoryTreeFilterClick(val filter: CategoryTreeFilterState) : Action

        data class ClearCategoryTreeFilterClick(val filter: CategoryTreeFilterState) : Action

        data class HierarchicalMultiSelectFilterClick(val filter: HierarchicalFilter) : Action

        data class ClearHierarchicalMultiSelectFilterClick(val filter: HierarchicalFilter) : Action

        data class MultiSelectFilterClick(val filter: MultiSelectFilterState) : Action

        data class ClearMultiSelectFilterClick(val filter: MultiSelectFilterState) : Action

        data class SearchableMultiSelectFilterClick(val filter: SearchableMultiSelectFilterState) : Action

        data class ClearSearchableMultiSelectFilterClick(val filter: SearchableMultiSelectFilterState) : Action

        data class RadiusLocationSearchFilterClick(val filter: RadiusLocationSearchFilterState) : Action

        data class ClearRadiusLocationSearchFilterClick(val filter: RadiusLocationSearchFilterState) : Action

        data class SegmentedFilterClick(val filter: SegmentedFilterState) : Action

        data class ClearSegmentedFilterClick(val filter: SegmentedFilterState) : Action

        data class SegmentedMultiSelectFilterClick(val filter: SegmentedMultiSelectFilterState) : Action

        data class ClearSegmentedMultiSelectFilterClick(val filter: SegmentedMultiSelectFilterState) : Action

        data class SingleSelectFilterClick(val filter: SingleSelectFilterState) : Action

        data class ClearSingleSelectFilterClick(val filter: SingleSelectFilterState) : Action

        data class KeywordSearchFilterClick(val filter: KeywordSearchFilterState) : Action

        data class KeywordFilterReset(val filter: KeywordSearchFilterState) : Action

        /**
         * showLoadingState selects the path. When it is true, the whole container is refetched
         * with queryParameters appended to the current result list URL. When it is false, only
         * filterId and searchTerm are passed to the delegate.
         */
        data class KeywordFilterReceived(
            val filterId: String,
            val searchTerm: String,
            val queryParameters: Map<String, String>,
            val showLoadingState: Boolean,
        ) : Action

        data class SingleSelectFilterResultReceived(val filter: SingleSelectFilterState) : Action

        data class MultiSelectResultReceived(val filter: MultiSelectFilterState) : Action

        data class SearchableMultiSelectResultReceived(val filter: SearchableMultiSelectFilterState) : Action

        data class RadiusLocationSearchResultReceived(val filter: RadiusLocationSearchFilterState) : Action

        data class SegmentedFilterResultReceived(val filter: SegmentedFilterState) : Action

        data class SegmentedMultiSelectFilterResultReceived(val filter: SegmentedMultiSelectFilterState) : Action

        data class SearchConfigOptionResultReceived(val option: SearchConfigOptionState) : Action

        data class NewFilterContainerReceived(val filterContainer: FilterContainerModel) : Action

        /**
         * value is the raw field text. It is parsed with toLongOrNull, so non-numeric text becomes
         * null.
         */
        data class EnginePowerRangeFilterUpdated(val filterId: String, val input: RangeInput, val value: String) : Action

        /**
         * unit may be null. It is passed unchanged to the delegate together with the raw from and
         * to strings.
         */
        data class EnginePowerRangeUnitClick(
            val filterId: String,
            val unit: EnginePowerUnit?,
            val fromInput: String,
            val toInput: String,
        ) : Action

        data class RangeFilterUpdated(val filterId: String, val input: RangeInput, val value: String) : Action

        data class RangeFilterWithToggleUpdated(val filterId: String, val input: RangeInput, val value: String) : Action

        /**
         * isChecked sets the toggle, and handling this action also clears both range inputs.
         */
        data class RangeFilterWithToggleSwitch(val filter: RangeFilterWithToggleState, val isChecked: Boolean) : Action

        data class DefaultToggleFilterSwitch(val filter: DefaultToggleFilterState, val isChecked: Boolean) : Action

        data class SpecialToggleFilterSwitch(val filter: SpecialToggleFilterState, val isChecked: Boolean) : Action

        data class TextFilterUpdated(val filterId: String, val text: String) : Action

        data class FilterWidgetNavigationAction(val widgetNavigationAction: WidgetNavigationAction) : Action
    }

    /**
     * Exposes the handler's state flow directly. This view model only changes that state through
     * the handler's showLoading, showReloading and updateFilterContainer calls.
     */
    val filterState: StateFlow<FilterOverviewState> = (resultHandler as ResultHandlerImpl).state

    /**
     * A MutableSharedFlow with default settings has no replay and no buffer. emit suspends until
     * every current subscriber has taken the event, and events emitted while nothing collects are
     * dropped.
     */
    val navigationEvents = MutableSharedFlow<Any>()

    /**
     * Carries ShowSnackbar on a failed fetch and DismissSnackbar on a successful one, with the
     * same no-replay behaviour as navigationEvents.
     */
    val snackbarEvents = MutableSharedFlow<Any>()

    /**
     * Starts as the initial search result. It is replaced on each successful fetch and set to null
     * on each failure, so Apply can tell whether it holds a result it can emit without fetching.
     */
    private var pendingSearchResult: FilterSearchResult? = initialSearchResult

    /**
     * Koin's inject is lazy, so the delegate is created on first access. That is when the initial
     * container (possibly null), filterSearchSource and viewModelScope are bound as its
     * parameters.
     */
    private val filterActionDelegate: FilterActionDelegate by inject {
        parametersOf(initialSearchResult?.filterContainer, filterSearchSource, viewModelScope)
    }

    /**
     * Read from the SavedStateHandle on every access, so it reflects the most recent write by
     * initViewModel or SearchConfigOptionResultReceived.
     */
    private val searchUrl: String?
        get() = savedStateStore.get<String>("key.search_url.filter")

    /**
     * initViewModel runs before collection of delegate events starts, so any fetch it begins is
     * already running when forwarding of delegate events is set up.
     */
    init {
        initViewModel(initialSearchResult, initialSearchResultListUrl)
        collectFilterActionDelegateEvents()
    }

    /**
     * Tags the click, joins the delegate's running job, then either emits the pending result or
     * refetches the stored search URL before emitting.
     */
    private suspend fun onApplyClick(taggingData: TaggingDataModel?) {
        tagger.tagClick(taggingData)
        // Wait for a running filter search to finish before applying
        filterActionDelegate.job?.join()

        // The field is copied to a local so that the null check and the emit see the same value,
        // even if a concurrent success or failure reassigns the field in between.
        val pendingResult = pendingSearchResult
        // Null means no successful result has arrived since the last failure, or none was given at
        // start. In that case the stored URL is fetched with the reloading state shown.
        if (pendingResult == null) {
            (resultHandler as ResultHandlerImpl).showReloading()
            loadFilterContainer(
                searchUrl ?: "",
                null,
                { result ->
                    onSearchSuccess(result)
                    // ApplyFiltersResult is emitted only after onSearchSuccess has stored the
                    // result and pushed its container.
                    navigationEvents.emit(ApplyFiltersResult(result))
                },
                { error, container ->
                    onSearchFailure(error, container) {
                        // The snackbar action is a plain lambda, so the retry launches a new
                        // coroutine. The retry reruns the whole apply, including tagging the click
                        // again.
                        launchCollect { onApplyClick(taggingData) }
                    }
                },
            )
        } else {
            navigationEvents.emit(ApplyFiltersResult(pendingResult))
        }
    }

    /**
     * Tags the click with the tagging data of the button group currently shown, then emits a back
     * navigation event.
     */
    private suspend fun onBackClick() {
        tagger.tagClick(filterState.value.buttonGroupState.taggingData)
        navigationEvents.emit(NavigateBackEvent)
    }

    private suspend fun onKeywordFilterReceived(action: Action.KeywordFilterReceived) {
        if (action.showLoadingState) {
            (resultHandler as ResultHandlerImpl).showLoading()

            // When no filter widgets are shown yet, the delegate's running job is joined first, so
            // resultList.url is read only after that job has completed.
            if (filterState.value.filterWidgets.isEmpty()) {
                filterActionDelegate.job?.join()
            }

            val currentUrl = filterState.value.resultList.url
            val searchSuggestUrl = searchUrlProvider.appendQueryParameters(currentUrl, action.queryParameters)
            // When appendQueryParameters returns null, no fetch is started.
            if (searchSuggestUrl != null) {
                loadFilterContainer(
                    searchSuggestUrl,
                    null,
                    ::onSearchSuccess,
                    { error, container ->
                        onSearchFailure(error, container) { retry(container) }
                    },
                )
            }
        } else {
            // Without a loading state, nothing is fetched here; only the delegate is told about
            // the new term for that filter.
            filterActionDelegate.onKeywordFilterReceived(action.filterId, action.searchTerm)
        }
    }

    /**
     * Stores the result for Apply. If the result carries a container, it is emitted to navigation
     * before being pushed to the handler. The snackbar is dismissed in every case, so a retry
     * snackbar left by an earlier failure disappears.
     */
    private suspend fun onSearchSuccess(result: FilterSearchResult) {
        pendingSearchResult = result
        result.filterContainer?.let { container ->
            navigationEvents.emit(NewFilterContainerReceivedEvent(container))
            (resultHandler as ResultHandlerImpl).updateFilterContainer(container)
        }
        snackbarEvents.emit(DismissSnackbar)
    }

    /**
     * Finds the engine power filter by id in the delegate's local container, rebuilds only the
     * edited side, and sends the result to the delegate as a new state.
     */
    private suspend fun onEnginePowerRangeFilterUpdated(action: Action.EnginePowerRangeFilterUpdated) {
        val delegate = filterActionDelegate
        val input = action.input
        val value = action.value
        // Skips work when the text is unchanged. For example, a selectedValue of 150 and the value
        // "150" compare equal as text. An empty selectedValue and "" also compare equal, so
        // clearing an already empty field does nothing.
        if (input.selectedValue?.toString().orEmpty() == value) {
            return
        }
        // Searches the items of all filter groups. The chain yields null if the delegate holds no
        // container or no EnginePowerFilterModel has that id.
        val updatedEnginePowerRangeFilterModel = delegate.filterContainerLocal
            ?.filterGroups
            ?.flatMap { it.items }
            ?.filterIsInstance<EnginePowerFilterModel>()
            ?.firstOrNull { it.id == action.filterId }
            ?.let { filter ->
                val converter = delegate.filterUpdater
                val to = filter.to
                val queryParameterName = input.queryParameterName
                val from = filter.from
                // Only the side whose queryParameterName matches the input is converted; the other
                // side is kept as it is. For example, with the "to" field and value "200", to
                // becomes convertEnginePower(filter, to, 200). Text such as "2x" is passed as
                // null.
                filter.copy(
                    from = if (queryParameterName == from.queryParameterName) converter.convertEnginePower(filter, from, value.toLongOrNull()) else from,
                    to = if (input.queryParameterName == to.queryParameterName) converter.convertEnginePower(filter, to, value.toLongOrNull()) else to,
                )
            }
        // A missing filter is reported to UnexpectedStateReporter instead of throwing, and no
        // update reaches the delegate.
        if (updatedEnginePowerRangeFilterModel == null) {
            UnexpectedStateReporter.report("updatedEnginePowerRangeFilterModel should not be null here", ReporterTargets.DEFAULT)
        } else {
            // filterWriter turns the updated model into a filter state before the delegate
            // receives it.
            delegate.onFilterUpdateReceived(delegate.filterWriter.createState(updatedEnginePowerRangeFilterModel))
        }
    }

    /**
     * Follows the same steps as the engine power handler, except that the parsed number is written
     * straight into selectedValue without conversion. For example, "12a" parses to null and clears
     * that side.
     */
    private suspend fun onRangeFilterUpdated(action: Action.RangeFilterUpdated) {
        val delegate = filterActionDelegate
        val input = action.input
        val value = action.value
        if (input.selectedValue?.toString().orEmpty() == value) {
            return
        }
        val updatedRangeFilterModel = delegate.filterContainerLocal
            ?.filterGroups
            ?.flatMap { it.items }
            ?.filterIsInstance<RangeFilterModel>()
            ?.firstOrNull { it.id == action.filterId }
            ?.let { filter ->
                val to = filter.toInput
                val from = filter.fromInput
                filter.copy(
                    fromInput = if (input.queryParameterName == from.queryParameterName) from.copy(selectedValue = value.toLongOrNull()) else from,
                    toInput = if (input.queryParameterName == to.queryParameterName) to.copy(selectedValue = value.toLongOrNull()) else to,
                )
            }
        if (updatedRangeFilterModel == null) {
            UnexpectedStateReporter.report("updatedRangeFilterModel should not be null here", ReporterTargets.DEFAULT)
        } else {
            delegate.onFilterUpdateReceived(delegate.filterWriter.createState(updatedRangeFilterModel))
        }
    }

    /**
     * Works the same way as onRangeFilterUpdated, but for RangeFilterWithToggleModel. The toggle
     * itself is left unchanged here.
     */
    private suspend fun onRangeFilterWithToggleUpdated(action: Action.RangeFilterWithToggleUpdated) {
        val delegate = filterActionDelegate
        val input = action.input
        val value = action.value
        if (input.selectedValue?.toString().orEmpty() == value) {
            return
        }
        val updatedRangeFilterWithToggleModel = delegate.filterContainerLocal
            ?.filterGroups
            ?.flatMap { it.items }
            ?.filterIsInstance<RangeFilterWithToggleModel>()
            ?.firstOrNull { it.id == action.filterId }
            ?.let { filter ->
                val to = filter.toInput
                val from = filter.fromInput
                filter.copy(
                    fromInput = if (input.queryParameterName == from.queryParameterName) from.copy(selectedValue = value.toLongOrNull()) else from,
                    toInput = if (input.queryParameterName == to.queryParameterName) to.copy(selectedValue = value.toLongOrNull()) else to,
                )
            }
        if (updatedRangeFilterWithToggleModel == null) {
            UnexpectedStateReporter.report("updatedRangeFilterWithToggleModel should not be null here", ReporterTargets.DEFAULT)
        } else {
            delegate.onFilterUpdateReceived(delegate.filterWriter.createState(updatedRangeFilterWithToggleModel))
        }
    }

    /**
     * Tags the action first. Creating a search agent while logged out sends LoginEvent instead of
     * the action. Every other action, or any action while logged in, is forwarded unchanged. The
     * login state is queried for every action, even though only one kind uses it.
     */
    private suspend fun onWidgetNavigationAction(action: WidgetNavigationAction) {
        tagger.tagClick(action.taggingData)

        val isLoggedIn = userRepository.isUserLoggedIn()

        if (action is WidgetNavigationAction.CreateSearchAgent && !isLoggedIn) {
            navigationEvents.emit(LoginEvent)
        } else {
            navigationEvents.emit(WidgetNavigationActionEvent(action))
        }
    }

    /**
     * Shows the loading state before the reset. Tagging happens inside the callback handed to the
     * delegate, so when it runs is decided by the delegate.
     */
    private suspend fun onResetFilters(taggingData: TaggingDataModel?) {
        (resultHandler as ResultHandlerImpl).showLoading()
        filterActionDelegate.onResetFilters {
            tagger.tagClick(taggingData)
        }
    }

    /**
     * Clears the keyword filter through the delegate with no additional query parameters.
     */
    private suspend fun onKeywordFilterReset(action: Action.KeywordFilterReset) {
        filterActionDelegate.clearFilter(action.filter, null)
    }

    /**
     * Clears pendingSearchResult so that the next Apply refetches instead of emitting a stale
     * result. If the delegate still holds a container, that container is shown. An indefinite
     * snackbar then offers retryAction; it stays until dismissed or until a later success
     * dismisses it.
     */
    private suspend fun onSearchFailure(
        error: WhExceptionWrapper,
        filterContainer: FilterContainerModel?,
        retryAction: () -> Unit,
    ) {
        pendingSearchResult = null
        if (filterContainer != null) {
            (resultHandler as ResultHandlerImpl).updateFilterContainer(filterContainer)
        }

        // A null throwable message becomes an empty snackbar text through orEmpty below.
        val errorMessage = error.throwable.message
        val retryLabel = contextProvider.context.getString(R.string.retry)

        val message = SnackbarMessage(
            message = errorMessage.orEmpty(),
            actionLabel = retryLabel,
            action = retryAction,
            duration = SnackbarDuration.Indefinite,
        )

        snackbarEvents.emit(ShowSnackbar(message))
    }

    // The delegate's search hands a failure its error; the container that the delegate still holds
    // is the one that stays on screen.
    private fun loadFilterContainer(
        url: String,
        location: Location?,
        onSuccess: suspend (FilterSearchResult) -> Unit,
        onFailure: suspend (WhExceptionWrapper, FilterContainerModel?) -> Unit,
    ) = filterActionDelegate.fetchSearchResultList(url, location, onSuccess) { failure, _ ->
        onFailure(failure.errorWrapper, filterActionDelegate.filterContainerLocal)
    }

    /**
     * Forwards every delegate event unchanged into navigationEvents for as long as the collection
     * launched here runs.
     */
    private fun collectFilterActionDelegateEvents() {
        launchCollect {
            filterActionDelegate.events.collect { event ->
                navigationEvents.emit(event)
            }
        }
    }

    /**
     * Chooses one start-up source in order of priority: a container from the last result, then a
     * URL already stored in saved state, then the initial result list URL. If none is present,
     * nothing is loaded.
     */
    private fun initViewModel(
        lastSearchResult: FilterSearchResult?,
        initialSearchResultListUrl: String?,
    ) {
        // The message inserts "NOT" when a container is present. It also logs both URLs.
        WhLogger.log(
            LogCategory.USER_ACTION,
            this,
            "initViewModel called with filterContainerModel ${if (lastSearchResult?.filterContainer != null) "NOT" else ""} null," +
                "searchUrl: $searchUrl, " +
                "initialSearchResultListUrl: $initialSearchResultListUrl",
        )

        when {
            // A container in hand is shown without any fetch. The URL built from it is stored, so
            // that later reload, apply and retry fetches target the same search.
            lastSearchResult?.filterContainer != null -> {
                val container = lastSearchResult.filterContainer
                if (container != null) {
                    // emit is a suspend call and initViewModel is not, so the event is sent from a
                    // launched coroutine.
                    launchCollect {
                        navigationEvents.emit(NewFilterContainerReceivedEvent(container))
                    }
                    savedStateStore.set("key.search_url.filter",
                        searchUrlProvider.buildUrl(container, null),
                    )
                    (resultHandler as ResultHandlerImpl).updateFilterContainer(container)
                }
            }
            !searchUrl.isNullOrEmpty() -> {
                // The getter reads saved state again here; this second read only gives a non-null
                // String for the call below.
                val url = searchUrl ?: return
                (resultHandler as ResultHandlerImpl).showLoading()
                loadFilterContainer(
                    url,
                    null,
                    { result -> onSearchSuccess(result) },
                    { error, container ->
                        onSearchFailure(error, container) { retry(container) }
                    },
                )
            }
            initialSearchResultListUrl != null -> {
                // The initial URL is stored before fetching, so that reload, refresh and retry
                // later use it through searchUrl.
                savedStateStore.set("key.search_url.filter", initialSearchResultListUrl)
                (resultHandler as ResultHandlerImpl).showLoading()
                loadFilterContainer(
                    initialSearchResultListUrl,
                    null,
                    { result -> onSearchSuccess(result) },
                    { error, container ->
                        onSearchFailure(error, container) { retry(container) }
                    },
                )
            }
        }
    }

    /**
     * Retries loading the filter container with a cached FilterContainerModel.
     *
     * @param filterContainerModel The cached filter container to retry with, or null if not available
     */
    fun retry(filterContainerModel: FilterContainerModel?) {
        // A null model does nothing. Otherwise the cached container is shown with the reloading
        // state, and the stored URL is fetched again. A failure of that fetch retries with
        // whatever container the delegate holds at that point.
        filterContainerModel?.let { model ->
            val resultHandlerImpl = resultHandler as ResultHandlerImpl
            resultHandlerImpl.updateFilterContainer(model)
            resultHandlerImpl.showReloading()
            loadFilterContainer(
                searchUrl ?: "",
                null,
                ::onSearchSuccess,
                { error, container ->
                    onSearchFailure(error, container) { retry(container) }
                },
            )
        }
    }

    /**
     * Logs the action class name, then dispatches to a handler. Every Action subtype has a branch
     * here.
     */
    override suspend fun handleAction(action: Action) {
        if (action is Action.FilterWidgetNavigationAction) {
            // For widget navigation, the wrapped action's class name is logged as well, because
            // the outer name alone does not say which widget action it was.
            WhLogger.log(
                LogCategory.USER_ACTION,
                this,
                "onAction: ${action.javaClass.simpleName} - ${action.widgetNavigationAction.javaClass.simpleName}",
            )
        } else {
            WhLogger.log(LogCategory.USER_ACTION, this, "onAction: " + action.javaClass.simpleName)
        }

        when (action) {
            Action.BackClick -> onBackClick()
            // Reloads only when a search URL is stored, and shows the full loading state rather
            // than reloading.
            Action.ReloadClick -> {
                searchUrl?.let { url ->
                    (resultHandler as ResultHandlerImpl).showLoading()
                    loadFilterContainer(
                        url,
                        null,
                        ::onSearchSuccess,
                        { error, container ->
                            onSearchFailure(error, container) { retry(container) }
                        },
                    )
                }
            }
            // Runs the same fetch as ReloadClick but sets no loading state, so the current widgets
            // stay as they are until the result arrives.
            Action.RefreshAfterFilterRequest -> {
                searchUrl?.let { url ->
                    loadFilterContainer(
                        url,
                        null,
                        { result -> onSearchSuccess(result) },
                        { error, container ->
                            onSearchFailure(error, container) { retry(container) }
                        },
                    )
                }
            }
            is Action.ButtonGroup.ApplyClick -> onApplyClick(action.taggingData)
            is Action.CategoryFilterClick ->
                navigationEvents.emit(
                    OpenSearchConfigModal(SearchConfigModalArguments(action.filter)),
                )
            is Action.ClearHierarchicalMultiSelectFilterClick -> {
                // Of the clear actions, only multi-select and single-select pass their
                // additionalQueryParametersOnChange to clearFilter; all the others pass null.
                filterActionDelegate.clearFilter(action.filter, null)
            }
            is Action.ClearMultiSelectFilterClick ->
                filterActionDelegate.clearFilter(
                    action.filter,
                    action.filter.additionalQueryParametersOnChange,
                )
            is Action.ClearSearchableMultiSelectFilterClick ->
                filterActionDelegate.clearFilter(action.filter, null)
            is Action.ClearRadiusLocationSearchFilterClick ->
                filterActionDelegate.clearFilter(action.filter, null)
            is Action.ClearSegmentedFilterClick ->
                filterActionDelegate.clearFilter(action.filter, null)
            is Action.ClearSegmentedMultiSelectFilterClick ->
                filterActionDelegate.clearFilter(action.filter, null)
            is Action.ClearCategoryTreeFilterClick -> {
                filterActionDelegate.clearFilter(action.filter, null)
            }
            is Action.EnginePowerRangeFilterUpdated -> onEnginePowerRangeFilterUpdated(action)
            is Action.EnginePowerRangeUnitClick -> {
                filterActionDelegate.onEnginePowerRangeUnitClick(
                    action.filterId,
                    action.unit,
                    action.fromInput,
                    action.toInput,
                )
            }
            is Action.FilterWidgetNavigationAction -> onWidgetNavigationAction(action.widgetNavigationAction)
            is Action.HierarchicalMultiSelectFilterClick -> {
                // Hierarchical, segmented and category tree editors receive only the filter id.
                // The other editors receive the whole filter state in their arguments.
                navigationEvents.emit(OpenHierarchicalFilterScreen(action.filter.id))
            }
            is Action.MultiSelectFilterClick -> {
                // Multi-select and segmented multi-select editors are the only ones given a fixed
                // key string alongside the filter.
                navigationEvents.emit(
                    OpenFilterOptions(
                        MultiSelectFilterArguments(action.filter, null, "key.filter_options_modal_result"),
                    ),
                )
            }
            is Action.SearchableMultiSelectFilterClick ->
                navigationEvents.emit(
                    OpenSearchableMultiSelectModal(
                        SearchableMultiSelectModalArguments(action.filter),
                    ),
                )
            is Action.RadiusLocationSearchFilterClick ->
                navigationEvents.emit(
                    RadiusLocationSearchFilterModal(RadiusLocationSearchModalArguments(action.filter)),
                )
            is Action.SegmentedFilterClick -> {
                navigationEvents.emit(OpenSegmentedFilterModal(action.filter.id))
            }
            is Action.SegmentedMultiSelectFilterClick -> {
                navigationEvents.emit(
                    OpenSegmentedMultiSelectFilterScreen(
                        SegmentedMultiSelectArguments(action.filter, "key.segmented_multi_select"),
                    ),
                )
            }
            is Action.CategoryTreeFilterClick ->
                navigationEvents.emit(OpenCategoryTreeFilterScreen(action.filter.id))
            is Action.SingleSelectFilterClick ->
                navigationEvents.emit(
                    OpenSingleSelectFilter(SingleSelectFilterArguments(action.filter)),
                )
            is Action.ClearSingleSelectFilterClick ->
                filterActionDelegate.clearFilter(
                    action.filter,
                    action.filter.additionalQueryParametersOnChange,
                )
            is Action.SingleSelectFilterResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter, action.filter.additionalQueryParametersOnChange)
            is Action.MultiSelectResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter, action.filter.additionalQueryParametersOnChange)
            is Action.SearchableMultiSelectResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter, null)
            is Action.RadiusLocationSearchResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter, null)
            is Action.SegmentedFilterResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter, null)
            is Action.SegmentedMultiSelectFilterResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter, null)
            is Action.NewFilterContainerReceived ->
                filterActionDelegate.updateFilters(action.filterContainer)
            is Action.RangeFilterUpdated -> onRangeFilterUpdated(action)
            is Action.RangeFilterWithToggleUpdated -> onRangeFilterWithToggleUpdated(action)
            is Action.RangeFilterWithToggleSwitch -> {
                val toggle = action.filter.toggle.copy(isSelected = action.isChecked)
                // Switching the toggle clears both range inputs
                val rangeFilterModel = action.filter.copy(
                    fromInput = action.filter.fromInput.copy(selectedValue = null),
                    toInput = action.filter.toInput.copy(selectedValue = null),
                    toggle = toggle,
                )
                // Unlike the range update handlers, the copied state goes straight to
                // onFilterChanged without passing through filterWriter.
                filterActionDelegate.onFilterChanged(rangeFilterModel)
            }
            is Action.ResetFilters -> onResetFilters(action.taggingData)
            is Action.TextFilterUpdated -> filterActionDelegate.onSingleFilterValueChanged(action.filterId, action.text)
            is Action.DefaultToggleFilterSwitch -> {
                // Default and special toggles copy the filter state itself with the new isSelected
                // value, with no other fields touched.
                val toggle = action.filter.copy(isSelected = action.isChecked)
                filterActionDelegate.onFilterChanged(toggle)
            }
            is Action.SpecialToggleFilterSwitch -> {
                val toggle = action.filter.copy(isSelected = action.isChecked)
                filterActionDelegate.onFilterChanged(toggle)
            }
            is Action.SearchConfigOptionResultReceived -> {
                val url = action.option.url
                // The chosen option's URL replaces the stored search URL before fetching, so later
                // reload, apply and retry all target the new search.
                savedStateStore.set("key.search_url.filter", url)
                (resultHandler as ResultHandlerImpl).showLoading()
                loadFilterContainer(
                    action.option.url,
                    null,
                    ::onSearchSuccess,
                    { error, container ->
                        onSearchFailure(error, container) { retry(container) }
                    },
                )
            }
            is Action.KeywordSearchFilterClick -> {
                // Builds the suggestions screen arguments from the keyword filter's id, search
                // URL, current value, query parameter name and placeholder, with the last argument
                // passed as null.
                val keywordSuggestionsArguments = KeywordSuggestionsArguments(
                    action.filter.id,
                    action.filter.searchUrl,
                    action.filter.selectedValue,
                    action.filter.queryParameterName,
                    action.filter.placeholder,
                    null,
                )
                navigationEvents.emit(
                    OpenKeywordSuggestions(
                        keywordSuggestionsArguments,
                    ),
                )
            }
            is Action.KeywordFilterReceived -> onKeywordFilterReceived(action)
            is Action.KeywordFilterReset -> onKeywordFilterReset(action)
        }
    }
}
