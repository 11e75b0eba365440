package at.syrodor.search_list_new.entries.filteroverview

import androidx.compose.material3.SnackbarDuration
import at.syrodor.data.repositories.user.UserRepositoryImpl
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.R
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.search_list_new.util.SearchUrlBuilder
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.ApplyFiltersResult
import unnamed.CategoryFilterArguments
import unnamed.CategoryFilterEvent
import unnamed.CategoryTreeEvent
import unnamed.ContextProvider
import unnamed.EnginePowerFilterModel
import unnamed.EnginePowerRangeConverter
import unnamed.ErrorReporting
import unnamed.FilterContainerModel
import unnamed.FilterModelMapper
import unnamed.FilterNavigationEvent
import unnamed.FilterOverviewNavigator
import unnamed.FilterOverviewState
import unnamed.FilterOverviewTagger
import unnamed.FilterOverviewTaggerImpl
import unnamed.FilterUiModel
import unnamed.KeywordSuggestionsArguments
import unnamed.KeywordSuggestionsEvent
import unnamed.MultiSelectFilterArguments
import unnamed.NewFilterContainerReceivedEvent
import unnamed.OpenHierarchicalFilterScreen
import unnamed.OpenMultiSelectFilterScreen
import unnamed.OpenSegmentedFilterModal
import unnamed.RadiusLocationSearchFilterModalEvent
import unnamed.RadiusLocationSearchModalArguments
import unnamed.RangeFilterModel
import unnamed.RangeFilterWithToggleModel
import unnamed.ResultHandler
import unnamed.ResultHandlerImpl
import unnamed.SavedStateStore
import unnamed.ScopeContexts
import unnamed.SearchResultPayload
import unnamed.SearchUrlProvider
import unnamed.SearchableMultiSelectModalArguments
import unnamed.SearchableMultiSelectModalEvent
import unnamed.SegmentedMultiSelectArguments
import unnamed.SegmentedMultiSelectEvent
import unnamed.SingleSelectFilterArguments
import unnamed.SingleSelectFilterEvent
import unnamed.SnackbarDismissEvent
import unnamed.SnackbarEvent2
import unnamed.SnackbarMessage
import unnamed.TaggingData2
import unnamed.UserRepository
import unnamed.WhExceptionWrapper
import unnamed.WhLogger
import unnamed.WidgetNavigationEvent
import unnamed.isNotNullOrEmpty
import unnamed.nullToEmpty
import unnamed.reportNonFatal

class FilterOverviewViewModel(
    scopeContexts: ScopeContexts,
    private val contextProvider: ContextProvider,
    private val initialSearchResult: SearchResultPayload?,
    initialSearchResultListUrl: String?,
    private val resultHandler: ResultHandler,
    private val savedStateStore: SavedStateStore,
    private val searchUrlProvider: SearchUrlProvider,
    private val userRepository: UserRepository,
    private val filterOverviewNavigator: FilterOverviewNavigator,
    private val tagger: FilterOverviewTagger,
) : BaseViewModel<FilterOverviewViewModel.Action>(scopeContexts), KoinComponent {

    val filterState: StateFlow<FilterOverviewState> = (resultHandler as ResultHandlerImpl).state

    val navigationEvents = MutableSharedFlow<Any>()

    val snackbarEvents = MutableSharedFlow<Any>()

    private var pendingSearchResult: SearchResultPayload? = initialSearchResult

    private val filterActionDelegate: FilterActionDelegate by inject { parametersOf(this) }

    private val searchUrl: String?
        get() = savedStateStore.get("key.search_url.filter") as String?

    init {
        initViewModel(initialSearchResult, initialSearchResultListUrl)
        collectFilterActionDelegateEvents()
    }

    private suspend fun onApplyClick(taggingData: TaggingData2) {
        (tagger as FilterOverviewTaggerImpl).tag(taggingData)
        // Wait for a running filter search to finish before applying
        filterActionDelegate.searchJob?.join()

        // A non-null pending result means the last load succeeded and nothing changed since, so it
        // is handed back as-is; null (initially, or after a failure) forces a fresh load of the
        // stored search URL before returning.
        val pendingResult = pendingSearchResult
        if (pendingResult == null) {
            (resultHandler as ResultHandlerImpl).showReloading()
            filterActionDelegate.loadFilterContainer(
                searchUrl ?: "",
                null,
                { result -> onSearchSuccess(result) },
                { error, container ->
                    onSearchFailure(error, container) {
                        // Retrying re-runs the whole apply step, including tagging again, so a
                        // successful reload then emits ApplyFiltersResult instead of only
                        // refreshing the screen.
                        launchJob { onApplyClick(taggingData) }
                    }
                },
            )
        } else {
            navigationEvents.emit(ApplyFiltersResult(pendingResult))
        }
    }

    private suspend fun onBackClick() {
        (tagger as FilterOverviewTaggerImpl).tag(filterState.value.buttonGroupState.taggingData)
        navigationEvents.emit(FilterNavigationEvent.NAVIGATE_BACK)
    }

    private suspend fun onKeywordFilterReceived(action: Action.KeywordFilterReceived) {
        if (action.triggerSearch) {
            (resultHandler as ResultHandlerImpl).showLoading()

            // With no filter widgets yet the initial container load is still running, so it is
            // awaited before building the keyword URL from the current result list URL.
            if (filterState.value.filterWidgets.isEmpty()) {
                filterActionDelegate.searchJob?.join()
            }

            val currentUrl = filterState.value.resultList.url
            val searchSuggestUrl = (searchUrlProvider as SearchUrlBuilder).buildKeywordSearchUrl(currentUrl, action.queryParameters)
            // When no keyword URL can be built, the loading state set above is left on and no
            // search starts.
            if (searchSuggestUrl != null) {
                filterActionDelegate.loadFilterContainer(
                    searchSuggestUrl,
                    null,
                    ::onSearchSuccess,
                    { error, container ->
                        onSearchFailure(error, container) { retry(container) }
                    },
                )
            }
        } else {
            // Without triggerSearch the keyword is only stored in the filter model.
            filterActionDelegate.updateKeywordFilter(action.filterId, action.keyword)
        }
    }

    private suspend fun onSearchSuccess(result: SearchResultPayload) {
        // Storing the result here lets a later apply navigate back with it directly instead of
        // searching again.
        pendingSearchResult = result
        result.filterContainer?.let { container ->
            navigationEvents.emit(NewFilterContainerReceivedEvent(container))
            (resultHandler as ResultHandlerImpl).updateFilterContainer(container)
        }
        // Any retry snackbar left by an earlier failure is dismissed once a search succeeds.
        snackbarEvents.emit(SnackbarDismissEvent)
    }

    private suspend fun onEnginePowerRangeFilterUpdated(action: Action.EnginePowerRangeFilterUpdated) {
        val delegate = filterActionDelegate
        val input = action.input
        val value = action.value
        // A value equal to the current selection (null counted as empty) is ignored, so
        // re-committing an unchanged field triggers no update or search.
        if (input.selectedValue.nullToEmpty() == value) {
            return
        }
        val updatedEnginePowerRangeFilterModel = delegate.filterContainer
            ?.sections
            ?.flatMap { it.filters }
            ?.filterIsInstance<EnginePowerFilterModel>()
            ?.firstOrNull { it.id == action.filterId }
            ?.let { filter ->
                val converter = delegate.enginePowerConverter as EnginePowerRangeConverter
                val to = filter.to
                val queryParameterName = input.queryParameterName
                val from = filter.from
                // Only the bound whose query parameter name matches the edited input changes; the
                // other is kept. The edited value goes through the converter rather than being
                // stored raw, and non-numeric text becomes null.
                filter.copy(
                    from = if (queryParameterName == from.queryParameterName) converter.convert(filter, from, value.toIntOrNull()) else from,
                    to = if (input.queryParameterName == to.queryParameterName) converter.convert(filter, to, value.toIntOrNull()) else to,
                )
            }
        // No matching engine power filter in the current container is reported as non-fatal and
        // the edit is dropped.
        if (updatedEnginePowerRangeFilterModel == null) {
            reportNonFatal("updatedEnginePowerRangeFilterModel should not be null here", ErrorReporting.DEFAULT)
        } else {
            delegate.onFilterContainerUpdated(
                (delegate.filterModelMapper as FilterModelMapper).map(updatedEnginePowerRangeFilterModel) as FilterUiModel,
            )
        }
    }

    private suspend fun onRangeFilterUpdated(action: Action.RangeFilterUpdated) {
        val delegate = filterActionDelegate
        val input = action.input
        val value = action.value
        // Same no-op rule as the engine power handler: an unchanged value (null counted as empty)
        // does nothing.
        if (input.selectedValue.nullToEmpty() == value) {
            return
        }
        val updatedRangeFilterModel = delegate.filterContainer
            ?.sections
            ?.flatMap { it.filters }
            ?.filterIsInstance<RangeFilterModel>()
            ?.firstOrNull { it.id == action.filterId }
            ?.let { filter ->
                val to = filter.to
                val from = filter.from
                // Non-numeric input such as "" or "abc" yields null, which clears that bound; for
                // "1500" on the "from" parameter only from.value becomes 1500.
                filter.copy(
                    from = if (input.queryParameterName == from.queryParameterName) from.copy(value = value.toIntOrNull()) else from,
                    to = if (input.queryParameterName == to.queryParameterName) to.copy(value = value.toIntOrNull()) else to,
                )
            }
        if (updatedRangeFilterModel == null) {
            reportNonFatal("updatedRangeFilterModel should not be null here", ErrorReporting.DEFAULT)
        } else {
            delegate.onFilterContainerUpdated(
                (delegate.filterModelMapper as FilterModelMapper).map(updatedRangeFilterModel) as FilterUiModel,
            )
        }
    }

    private suspend fun onRangeFilterWithToggleUpdated(action: Action.RangeFilterWithToggleUpdated) {
        val delegate = filterActionDelegate
        val input = action.input
        val value = action.value
        // Unchanged values (null counted as empty) are skipped, as for plain range filters.
        if (input.selectedValue.nullToEmpty() == value) {
            return
        }
        val updatedRangeFilterWithToggleModel = delegate.filterContainer
            ?.sections
            ?.flatMap { it.filters }
            ?.filterIsInstance<RangeFilterWithToggleModel>()
            ?.firstOrNull { it.id == action.filterId }
            ?.let { filter ->
                val to = filter.to
                val from = filter.from
                // Same bound selection as for plain range filters; the toggle state is left as it
                // is.
                filter.copy(
                    from = if (input.queryParameterName == from.queryParameterName) from.copy(value = value.toIntOrNull()) else from,
                    to = if (input.queryParameterName == to.queryParameterName) to.copy(value = value.toIntOrNull()) else to,
                )
            }
        if (updatedRangeFilterWithToggleModel == null) {
            reportNonFatal("updatedRangeFilterWithToggleModel should not be null here", ErrorReporting.DEFAULT)
        } else {
            delegate.onFilterContainerUpdated(
                (delegate.filterModelMapper as FilterModelMapper).map(updatedRangeFilterWithToggleModel) as FilterUiModel,
            )
        }
    }

    private suspend fun onWidgetNavigationAction(action: WidgetNavigationAction) {
        (tagger as FilterOverviewTaggerImpl).tag(action.taggingData)

        // A null logged-in flag counts as logged out.
        val isLoggedIn = (userRepository as UserRepositoryImpl).getUserState().isLoggedIn == true

        // Creating a search agent needs a login; every other widget action is passed through
        // unchanged.
        if (action is WidgetNavigationAction.CreateSearchAgent && !isLoggedIn) {
            navigationEvents.emit(FilterNavigationEvent.LOGIN_REQUIRED)
        } else {
            navigationEvents.emit(WidgetNavigationEvent(action))
        }
    }

    private suspend fun onResetFilters(taggingData: TaggingData2) {
        (resultHandler as ResultHandlerImpl).showLoading()
        // Tagging runs inside the reset callback, so it is sent by the delegate rather than before
        // the reset starts.
        filterActionDelegate.resetFilters {
            (tagger as FilterOverviewTaggerImpl).tag(taggingData)
        }
    }

    private suspend fun onKeywordFilterReset(action: Action.KeywordFilterReset) {
        filterActionDelegate.clearFilter(action.filter, null)
    }

    private suspend fun onSearchFailure(
        error: WhExceptionWrapper,
        filterContainer: FilterContainerModel?,
        retryAction: () -> Unit,
    ) {
        // Clearing the pending result makes the next apply reload rather than return a result that
        // no longer matches the filters.
        pendingSearchResult = null
        if (filterContainer != null) {
            (resultHandler as ResultHandlerImpl).updateFilterContainer(filterContainer)
        }

        val errorMessage = error.throwable.message
        val retryLabel = contextProvider.context.getString(R.string.generic_error_retry)

        val message = SnackbarMessage(
            message = errorMessage!!,
            actionLabel = retryLabel,
            action = retryAction,
            duration = SnackbarDuration.Indefinite,
        )

        snackbarEvents.emit(SnackbarEvent2(message))
    }

    private fun collectFilterActionDelegateEvents() {
        launchCollecting {
            // Delegate events are forwarded unchanged on the shared navigation stream, mixed with
            // this view model's own events.
            filterActionDelegate.events.collect { event ->
                navigationEvents.emit(event)
            }
        }
    }

    private fun initViewModel(
        lastSearchResult: SearchResultPayload?,
        initialSearchResultListUrl: String?,
    ) {
        // Logs which start-up branch will be taken; searchUrl here is the value already restored
        // from saved state.
        WhLogger.instance.log(
            LogCategory.USER_ACTION,
            this,
            "initViewModel called with filterContainerModel ${if (lastSearchResult?.filterContainer != null) "NOT" else ""} null," +
                "searchUrl: $searchUrl, " +
                "initialSearchResultListUrl: $initialSearchResultListUrl",
        )

        // Priority: an already loaded container, then a URL restored from saved state, then the
        // caller's list URL. With none of these the screen stays in its initial state.
        when {
            lastSearchResult?.filterContainer != null -> {
                val container = lastSearchResult.filterContainer
                if (container != null) {
                    launchJob {
                        navigationEvents.emit(NewFilterContainerReceivedEvent(container))
                    }
                    // The URL is rebuilt from the container so later reloads and retries search
                    // the same filters.
                    savedStateStore.put(
                        (searchUrlProvider as SearchUrlBuilder).buildSearchUrl(container, null),
                        "key.search_url.filter",
                    )
                    (resultHandler as ResultHandlerImpl).updateFilterContainer(container)
                }
            }
            // A stored URL exists after the view model is recreated, so the filters are reloaded
            // from it rather than from the initial arguments.
            searchUrl.isNotNullOrEmpty() -> {
                val url = searchUrl ?: return
                (resultHandler as ResultHandlerImpl).showLoading()
                filterActionDelegate.loadFilterContainer(
                    url,
                    null,
                    { result -> onSearchSuccess(result) },
                    { error, container ->
                        onSearchFailure(error, container) { retry(container) }
                    },
                )
            }
            initialSearchResultListUrl != null -> {
                // Stored before loading so reload, retry and apply use this URL from now on.
                savedStateStore.put(initialSearchResultListUrl, "key.search_url.filter")
                (resultHandler as ResultHandlerImpl).showLoading()
                filterActionDelegate.loadFilterContainer(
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
        // Without a cached container there is nothing to show while reloading, so a null model
        // makes retry do nothing.
        filterContainerModel?.let { model ->
            val resultHandlerImpl = resultHandler as ResultHandlerImpl
            resultHandlerImpl.updateFilterContainer(model)
            resultHandlerImpl.showReloading()
            filterActionDelegate.loadFilterContainer(
                searchUrl ?: "",
                null,
                ::onSearchSuccess,
                { error, container ->
                    onSearchFailure(error, container) { retry(container) }
                },
            )
        }
    }

    override suspend fun performAction(action: Action) {
        if (action is Action.FilterWidgetNavigationAction) {
            WhLogger.instance.log(
                LogCategory.USER_ACTION,
                this,
                "onAction: ${action.javaClass.simpleName} - ${action.widgetNavigationAction.javaClass.simpleName}",
            )
        } else {
            WhLogger.instance.log(LogCategory.USER_ACTION, this, "onAction: " + action.javaClass.simpleName)
        }

        when (action) {
            Action.BackClick -> onBackClick()
            Action.ReloadClick -> {
                // With no stored URL, reload does nothing.
                searchUrl?.let { url ->
                    (resultHandler as ResultHandlerImpl).showLoading()
                    filterActionDelegate.loadFilterContainer(
                        url,
                        null,
                        ::onSearchSuccess,
                        { error, container ->
                            onSearchFailure(error, container) { retry(container) }
                        },
                    )
                }
            }
            // Unlike ReloadClick, no loading state is shown, so the current filters stay visible
            // while refreshing.
            Action.RefreshAfterFilterRequest -> {
                searchUrl?.let { url ->
                    filterActionDelegate.loadFilterContainer(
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
                    CategoryFilterEvent(CategoryFilterArguments(action.filter)),
                )
            is Action.ClearHierarchicalMultiSelectFilterClick -> {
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
                    action.selectedRangeValueModel,
                    action.rangeFilterModel,
                    action.toValueRangeFilterModel,
                    action.energyType,
                )
            }
            is Action.FilterWidgetNavigationAction -> onWidgetNavigationAction(action.widgetNavigationAction)
            is Action.HierarchicalMultiSelectFilterClick -> {
                navigationEvents.emit(OpenHierarchicalFilterScreen(action.filter.id))
            }
            is Action.MultiSelectFilterClick -> {
                navigationEvents.emit(
                    OpenMultiSelectFilterScreen(
                        MultiSelectFilterArguments(action.filter, null, "key.filter_options_modal_result"),
                    ),
                )
            }
            is Action.SearchableMultiSelectFilterClick ->
                navigationEvents.emit(
                    SearchableMultiSelectModalEvent(
                        SearchableMultiSelectModalArguments(action.filter),
                    ),
                )
            is Action.RadiusLocationSearchFilterClick ->
                navigationEvents.emit(
                    RadiusLocationSearchFilterModalEvent(RadiusLocationSearchModalArguments(action.filter)),
                )
            is Action.SegmentedFilterClick -> {
                navigationEvents.emit(OpenSegmentedFilterModal(action.filter.id))
            }
            is Action.SegmentedMultiSelectFilterClick -> {
                navigationEvents.emit(
                    SegmentedMultiSelectEvent(
                        SegmentedMultiSelectArguments(action.filter),
                    ),
                )
            }
            is Action.CategoryTreeFilterClick ->
                navigationEvents.emit(CategoryTreeEvent(action.filter.id))
            is Action.SingleSelectFilterClick ->
                navigationEvents.emit(
                    SingleSelectFilterEvent(SingleSelectFilterArguments(action.filter)),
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
                filterActionDelegate.onFilterContainerUpdated(action.filter)
            is Action.RadiusLocationSearchResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter)
            is Action.SegmentedFilterResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter)
            is Action.SegmentedMultiSelectFilterResultReceived ->
                filterActionDelegate.onFilterContainerUpdated(action.filter)
            is Action.NewFilterContainerReceived ->
                filterActionDelegate.updateFilters(action.filterContainer)
            is Action.RangeFilterUpdated -> onRangeFilterUpdated(action)
            is Action.RangeFilterWithToggleUpdated -> onRangeFilterWithToggleUpdated(action)
            is Action.RangeFilterWithToggleSwitch -> {
                // Switching the toggle clears both range inputs, whichever way it is switched.
                val toggle = action.filter.toggle.copy(isChecked = action.isChecked)
                // Switching the toggle clears both range inputs
                val rangeFilterModel = action.filter.copy(
                    fromInput = action.filter.fromInput.copy(selectedValue = null),
                    toInput = action.filter.toInput.copy(selectedValue = null),
                    toggle = toggle,
                )
                filterActionDelegate.updateFilterModel(rangeFilterModel)
            }
            is Action.ResetFilters -> onResetFilters(action.taggingData)
            is Action.TextFilterUpdated -> filterActionDelegate.onTextFilterUpdated(action.filter, action.text)
            is Action.DefaultToggleFilterSwitch -> {
                val toggle = action.filter.copy(isChecked = action.isChecked)
                filterActionDelegate.updateFilterModel(toggle)
            }
            is Action.SpecialToggleFilterSwitch -> {
                val toggle = action.filter.copy(isChecked = action.isChecked)
                filterActionDelegate.updateFilterModel(toggle)
            }
            is Action.SearchConfigOptionResultReceived -> {
                val url = action.option.url
                // The chosen option's URL becomes the stored search URL before loading, so later
                // reloads use it.
                savedStateStore.put(url, "key.search_url.filter")
                (resultHandler as ResultHandlerImpl).showLoading()
                filterActionDelegate.loadFilterContainer(
                    action.option.url,
                    null,
                    ::onSearchSuccess,
                    { error, container ->
                        onSearchFailure(error, container) { retry(container) }
                    },
                )
            }
            is Action.KeywordSearchFilterClick -> {
                val keywordSuggestionsArguments = KeywordSuggestionsArguments(
                    action.filter.id,
                    action.filter.searchUrl,
                    action.filter.selectedValue,
                    action.filter.queryParameterName,
                    action.filter.placeholder,
                    null,
                )
                navigationEvents.emit(
                    KeywordSuggestionsEvent(
                        keywordSuggestionsArguments,
                    ),
                )
            }
            is Action.KeywordFilterReceived -> onKeywordFilterReceived(action)
            is Action.KeywordFilterReset -> onKeywordFilterReset(action)
        }
    }
}
