/*
 * Runs the filter screen's logic: it loads a filter container, applies the user's filter edits,
 * and reports results and navigation requests to the result screen. At construction it takes the
 * container from the passed model if present. Otherwise it searches the URL saved under
 * "key.search_url.filter", or else the URL from the intent. User actions arrive through onAction.
 * Some only emit events on filterViewCommunicationChannel, while filter edits go to
 * FilterActionDelegate, which runs searches and whose events are relayed onto the same channel.
 * Search outcomes update filterState, replace initialFilterContainerModel and push a success or
 * snackbar event on errorChannel.
 */
package at.syrodor.search_list_new.entries.filter

import androidx.compose.material3.SnackbarDuration
import at.syrodor.data.repositories.search.CancellableSearchRepository
import at.syrodor.data.repositories.user.UserRepositoryImpl
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.navigation.WidgetNavigator
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppContextProvider
import unnamed.AppLogger
import unnamed.ApplyFilters
import unnamed.CategoryFilterNavArgs
import unnamed.EnginePowerInputs
import unnamed.EnginePowerRangeFilterModel
import unnamed.FilterContainer
import unnamed.FilterContainerLoaded
import unnamed.FilterContainerModel
import unnamed.FilterEventPublisher
import unnamed.FilterExit
import unnamed.FilterItem
import unnamed.FilterItemMapper
import unnamed.FilterNavigationHandler
import unnamed.FilterOptionsModalNavArgs
import unnamed.FilterStateHolder
import unnamed.FilterStateHolderImpl
import unnamed.FilterTrackingPublisher
import unnamed.FilterUiState
import unnamed.FilterViewAction
import unnamed.KeywordFilterNavArgs
import unnamed.NonFatalReporter
import unnamed.OpenCategoryFilter
import unnamed.OpenCategoryTreeFilter
import unnamed.OpenHierarchicalMultiSelectFilter
import unnamed.OpenKeywordSearch
import unnamed.OpenMultiSelectFilter
import unnamed.OpenSearchableMultiSelectFilter
import unnamed.OpenSegmentedFilter
import unnamed.OpenWidgetNavigation
import unnamed.RangeFilterModel
import unnamed.RangeFilterWithToggleModel
import unnamed.RangeInput
import unnamed.RangeValues
import unnamed.ReportCategories
import unnamed.SavedStateStore
import unnamed.SearchError
import unnamed.SearchEventPublisher
import unnamed.SearchSucceeded
import unnamed.SearchUrlBuilder
import unnamed.SearchableMultiSelectNavArgs
import unnamed.ShowSnackbar
import unnamed.SnackbarAction
import unnamed.SnackbarModel
import unnamed.StringChecks
import unnamed.TaggingData
import unnamed.UserRepository
import unnamed.ViewModelEnvironment
import unnamed.ViewModelScopes

/**
 * [BaseViewModel] mit der Logik für den Filterbereich. Filter werden anhand ihres queryParameterName den Suchparametern im [FilterContainer] zugeordnet.
 *
 * Aktionen ([Action]) werden über [onAction] an das ViewModel übermittelt.
 * Input-Daten (resultlistUrl, filtercontainer-Daten) werden beim Initialisieren des ViewModels übergeben.
 * Output-Daten, um mit dem ResultScreen kommunizieren zu können, werden über [filterViewCommunicationChannel] realisiert.
 *
 * Suchanfragen, auch die initiale Anfrage für den [FilterContainer], werden über den [FilterActionDelegate] ausgeführt.
 */
class FilterViewModel(
    action: ViewModelEnvironment,
    private val context: AppContextProvider,
    searchEventPublisher: SearchEventPublisher,
    filterEventPublisher: FilterEventPublisher,
    fcm: FilterContainerModel?,
    sruFromIntent: String?,
    private val filterState: FilterStateHolder,
    private val savedStateStore: SavedStateStore,
    cancellableSearchRepository: CancellableSearchRepository,
    private val searchUrlBuilder: SearchUrlBuilder,
    private val userRepository: UserRepository,
    trackingPublisher: FilterTrackingPublisher,
    private val navigationHandler: FilterNavigationHandler
) : BaseViewModel<FilterViewAction>(action) {

    /**
     * Read-only view of the holder's UI state, read synchronously through value in onBackClick and
     * onKeywordFilterReceived; it relies on filterState being a FilterStateHolderImpl.
     */
    private val filterUiStateFlow: StateFlow<FilterUiState> = (filterState as FilterStateHolderImpl).uiState

    /**
     * Outgoing events for the result screen: FilterContainerLoaded, the Open* navigation events,
     * ApplyFilters, FilterExit values, and every event relayed from the delegate. It is created
     * with no replay, so a value emitted while nothing collects is not kept for later collectors.
     */
    private val filterViewCommunicationChannel = MutableSharedFlow<Any>()

    /**
     * Carries ShowSnackbar after a failed search and SearchSucceeded after a successful one; like
     * the other channel it has no replay.
     */
    private val errorChannel = MutableSharedFlow<Any>()

    /**
     * Starts as the passed model, is replaced by each successful search through onSearchSuccess
     * and is set to null by onSearchError. onApplyClick treats null as the sign that the container
     * must be fetched again before applying.
     */
    private var initialFilterContainerModel = fcm

    /**
     * Seeded with the passed container, which may be null, and bound to this view model's scope.
     * The rest of the class reads latestFilterContainer and filterItemMapper from it and routes
     * every search and filter change through it.
     */
    private val filterActionDelegate = FilterActionDelegate(
        initialFilterContainerModel?.filterContainer,
        searchEventPublisher,
        cancellableSearchRepository,
        trackingPublisher,
        filterEventPublisher,
        searchUrlBuilder,
        ViewModelScopes.scopeOf(this)
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so
     * filterActionDelegate and both channels already exist here. Exactly one source is used: the
     * passed container first, then a saved URL, then the intent URL. With none of them, nothing is
     * loaded.
     */
    init {
        // getSearchUrl is read before any branch below writes the saved key, so the log shows the
        // value that was already stored.
        AppLogger.instance.log(LogCategory.USER_ACTION, this, "initFilterViewModel called with filterContainerModel ${if (fcm?.filterContainer == null) "" else "NOT"} null,searchUrl: ${getSearchUrl()}, initialSearchResultListUrl: $sruFromIntent")

        // With a ready container no search is run; the state is filled directly from it.
        if (fcm?.filterContainer != null) {
            fcm.filterContainer?.let { filterContainer ->
                BaseViewModel.launchTask(this) {
                    // emit suspends, so it runs in a launched task; as the channel has no replay,
                    // this event reaches only collectors already subscribed.
                    filterViewCommunicationChannel.emit(FilterContainerLoaded(filterContainer))
                }
                // Stores a URL built from the container under the shared key so that later reload,
                // apply and retry paths find a search URL.
                savedStateStore.put(searchUrlBuilder.buildUrl(filterContainer, null), "key.search_url.filter")
                filterState.setFilterContainer(filterContainer)
            }
        } else if (StringChecks.hasText(getSearchUrl())) {

            // Runs when StringChecks.hasText accepts the stored URL; the resulting container
            // arrives through onSearchSuccess or onSearchError.
            getSearchUrl()?.let { searchUrl ->
                filterState.showLoading()
                filterActionDelegate.search(
                    searchUrl = searchUrl,
                    searchSelector = null,
                    onSuccess = { onSearchSuccess(it) },
                    onSearchError = { throwable, filterContainer, cause ->
                        onSearchError(throwable, filterContainer, cause)
                    })
            }
        } else {
            // The intent URL is saved first so that later getSearchUrl calls return it. If
            // sruFromIntent is null, this branch does nothing.
            sruFromIntent?.let { searchUrl ->
                savedStateStore.put(searchUrl, "key.search_url.filter")
                filterState.showLoading()
                filterActionDelegate.search(
                    searchUrl = searchUrl,
                    searchSelector = null,
                    onSuccess = { onSearchSuccess(it) },
                    onSearchError = { throwable, filterContainer, cause ->
                        onSearchError(throwable, filterContainer, cause)
                    }
                )
            }
        }

        // Started after the branch above, so events the delegate emits during the initial search
        // are collected only once this collection is running.
        collectFilterActionDelegateEvents()
    }

    /**
     * Setting the cached model to null makes the next apply fetch again. When the delegate passes
     * a container, it is still shown, so the screen keeps the last known filters beside the error.
     */
    private suspend fun onSearchError(
        throwable: SearchError,
        filterContainer: FilterContainer?,
        cause: SnackbarAction
    ) {
        initialFilterContainerModel = null
        filterContainer?.let { filterState.setFilterContainer(it) }

        // The snackbar stays until dismissed; its message is the exception's message, or the
        // exception's toString when the message is null. The cause passed in is handed on so the
        // snackbar's action can act on it.
        val snackbarData = SnackbarModel(
            snackbarDuration = SnackbarDuration.Indefinite,
            message = throwable.exception.message ?: throwable.exception.toString(),
            actionLabel = context.appContext.getString(2131953538),
            cause = cause
        )

        errorChannel.emit(ShowSnackbar(snackbarData))
    }

    /**
     * Caches the whole model for onApplyClick. The container is emitted and put into filterState
     * only when the model carries one, while SearchSucceeded is emitted in every case.
     */
    private suspend fun onSearchSuccess(filterContainer: FilterContainerModel) {
        initialFilterContainerModel = filterContainer
        filterContainer.filterContainer?.let { container ->
            filterViewCommunicationChannel.emit(FilterContainerLoaded(container))
            filterState.setFilterContainer(container)
        }

        errorChannel.emit(SearchSucceeded)
    }

    private fun retry(filterContainer: FilterContainer?) {
        filterContainer?.let { container ->
            filterState.setFilterContainer(container)
            filterState.markLoading()
            filterActionDelegate.search(
                searchUrl = getSearchUrl() ?: "",
                searchSelector = null,
                onSuccess = { onSearchSuccess(it) },
                onSearchError = { throwable, latestFilterContainer, cause ->
                    onSearchError(throwable, latestFilterContainer, cause)
                }
            )
        }
    }

    /**
     * Forwards each delegate event unchanged, so a collector of filterViewCommunicationChannel
     * sees view model events and delegate events in one flow.
     */
    private fun collectFilterActionDelegateEvents() {
        BaseViewModel.launchCollection(this) {
            filterActionDelegate.events.collect { event ->
                filterViewCommunicationChannel.emit(event)
            }
        }
    }

    override suspend fun onAction(action: FilterViewAction) {
        // For widget navigation the log also names the type of the nested navigation action.
        if (action is Action.FilterWidgetNavigationAction) {
            AppLogger.instance.log(
                LogCategory.USER_ACTION,
                this@FilterViewModel,
                "onAction: ${action.javaClass.simpleName} - ${action.navigationAction.javaClass.simpleName}",
            )
        } else {
            AppLogger.instance.log(
                LogCategory.USER_ACTION,
                this@FilterViewModel,
                "onAction: ${action.javaClass.simpleName}",
            )
        }

        when (action) {
            Action.BackClick -> onBackClick()
            // If no URL is saved, the reload does nothing and no loading state is shown.
            Action.ReloadClick -> getSearchUrl()?.let { searchUrl ->
                filterState.showLoading()
                filterActionDelegate.search(
                    searchUrl = searchUrl,
                    searchSelector = null,
                    onSuccess = { onSearchSuccess(it) },
                    onSearchError = { throwable, filterContainer, cause ->
                        onSearchError(throwable, filterContainer, cause)
                    })
            }
            is Action.ApplyClick -> onApplyClick(action.taggingData)
            is Action.CategoryFilterClick -> {
                // Opening a filter only emits a navigation event; the chosen values come back
                // later as a separate result action.
                val navArgs = CategoryFilterNavArgs(action.filter)
                filterViewCommunicationChannel.emit(OpenCategoryFilter(navArgs))
            }
            is Action.ClearHierarchicalMultiSelectFilterClick -> {
                filterActionDelegate.clearFilter(action.filter, null)
            }
            is Action.ClearMultiSelectFilterClick -> {
                // Only the multi-select clear passes the filter's
                // additionalQueryParametersOnChange as searchSelector; the other clears pass null.
                filterActionDelegate.clearFilter(action.filter, action.filter.additionalQueryParametersOnChange)
            }
            is Action.ClearSearchableMultiSelectFilterClick -> {
                filterActionDelegate.clearFilter(action.filter, null)
            }
            is Action.ClearSegmentedFilterClick -> {
                filterActionDelegate.clearFilter(action.filter, null)
            }

            is Action.ClearCategoryTreeFilterClick -> {
                filterActionDelegate.clearFilter(action.filter, null)
            }
            is Action.EnginePowerRangeFilterUpdated -> {
                // Follows the same steps as RangeFilterUpdated, but the changed side is converted
                // with EnginePowerInputs.convertInput.
                val filterId = action.filterId
                val parameter = action.parameter
                val value = action.value

                // An unchanged value ends the action with no search. For example, a selectedValue
                // of "100" and a typed "100" return here.
                if (StringChecks.orEmptyText(parameter.selectedValue).equals(value)) {
                    return
                }

                // The model is taken from the delegate's latest container, not from the action, so
                // the copy starts from the current state.
                val latestFilterContainer = filterActionDelegate.latestFilterContainer
                // All groups are flattened and the first EnginePowerRangeFilterModel with the
                // matching id is used. Only the input whose queryParameterName equals the
                // parameter's is replaced. If the parameter names displayFrom, displayTo is kept
                // as it is.
                val updatedEnginePowerRangeFilterModel = latestFilterContainer
                    ?.groups
                    ?.flatMap { it.filters }
                    ?.filterIsInstance<EnginePowerRangeFilterModel>()
                    ?.firstOrNull { it.id == filterId }
                    ?.let { enginePowerFilterModel ->
                        enginePowerFilterModel.copy(
                            displayTo = if (parameter.queryParameterName == enginePowerFilterModel.displayTo.queryParameterName) {
                                EnginePowerInputs.convertInput(enginePowerFilterModel, enginePowerFilterModel.displayTo, RangeValues.fromText(value))
                            } else {
                                enginePowerFilterModel.displayTo
                            },
                            displayFrom = if (parameter.queryParameterName == enginePowerFilterModel.displayFrom.queryParameterName) {
                                EnginePowerInputs.convertInput(enginePowerFilterModel, enginePowerFilterModel.displayFrom, RangeValues.fromText(value))
                            } else {
                                enginePowerFilterModel.displayFrom
                            }
                        )
                    }

                // Null here means there was no latest container or no filter of this type with
                // this id. The case is reported as non-fatal and the action is dropped.
                if (updatedEnginePowerRangeFilterModel == null) {
                    NonFatalReporter.report("updatedEnginePowerRangeFilterModel should not be null here", ReportCategories.filters)
                    return
                }

                // The updated model is mapped back to a FilterItem with the delegate's mapper
                // before it is handed to updateFilter.
                filterActionDelegate.updateFilter(
                    filter = (filterActionDelegate.filterItemMapper as FilterItemMapper).map(updatedEnginePowerRangeFilterModel) as FilterItem
                )
            }
            is Action.EnginePowerRangeUnitClick -> {
                val model = action.model
                val rangeFilterPropertyName = action.rangeFilterPropertyName
                val selectedRangeFilterParamName = action.selectedRangeFilterParamName
                val updatedFilterModel = action.updatedFilterModel

                // The whole unit change, including any search, is left to the delegate.
                filterActionDelegate.changeEnginePowerUnit(
                    model = model,
                    rangeFilterPropertyName = rangeFilterPropertyName,
                    selectedRangeFilterParamName = selectedRangeFilterParamName,
                    updatedFilterModel = updatedFilterModel
                )
            }
            is Action.FilterWidgetNavigationAction -> {
                onWidgetNavigationAction(action.navigationAction)
            }
            is Action.HierarchicalMultiSelectFilterClick -> {
                // Only the filter id is sent; the receiving screen has to find the filter by that
                // id.
                val navArgs = OpenHierarchicalMultiSelectFilter(action.filter.id)
                filterViewCommunicationChannel.emit(navArgs)
            }
            is Action.MultiSelectFilterClick -> {
                // Opens the options modal with the filter model, a null search URL and the fixed
                // key string.
                val filterOptionsModalNavArgs = FilterOptionsModalNavArgs(
                    filterModel = action.filter,
                    searchUrl = null,
                    key = "key.filter_options_modal_result"
                )
                filterViewCommunicationChannel.emit(OpenMultiSelectFilter(filterOptionsModalNavArgs))
            }
            is Action.SearchableMultiSelectFilterClick -> {
                val navArgs = SearchableMultiSelectNavArgs(action.filter)
                filterViewCommunicationChannel.emit(OpenSearchableMultiSelectFilter(navArgs))
            }
            is Action.SegmentedFilterClick -> {
                filterViewCommunicationChannel.emit(OpenSegmentedFilter(action.filter.id))
            }
            is Action.CategoryTreeFilterClick -> {
                filterViewCommunicationChannel.emit(OpenCategoryTreeFilter(action.filter.id))
            }
            is Action.MultiSelectResultReceived -> {
                // As with clearing, multi-select results pass additionalQueryParametersOnChange on
                // as searchSelector, while the other result kinds below pass none.
                filterActionDelegate.updateFilter(
                    filter = action.filter,
                    searchSelector = action.filter.additionalQueryParametersOnChange
                )
            }
            is Action.SearchableMultiSelectResultReceived -> {
                filterActionDelegate.updateFilter(
                    filter = action.filter
                )
            }
            is Action.SegmentedFilterResultReceived -> {
                filterActionDelegate.updateFilter(
                    filter = action.filter
                )
            }
            is Action.NewFilterContainerReceived -> {
                // A container received from elsewhere is handed to the delegate as a whole rather
                // than filter by filter.
                filterActionDelegate.applyFilterContainer(
                    filterContainerModel = action.filterContainer
                )
            }
            is Action.RangeFilterUpdated -> {
                // Falls Wert sich nicht geändert hat, muss er nicht aktualisiert werden und wir führen keine Suche durch

                val filterId = action.filterId
                val parameter = action.parameter
                val value = action.value

                if (StringChecks.orEmptyText(parameter.selectedValue).equals(value)) {
                    return
                }

                val latestFilterContainer = filterActionDelegate.latestFilterContainer
                // Built with RangeFilterModel.withInputs. If the parameter names the from input
                // and value is "5000", from becomes RangeInput.withValue(from,
                // RangeValues.fromText("5000")) and to stays unchanged.
                val updatedRangeFilterModel = latestFilterContainer
                    ?.groups
                    ?.flatMap { it.filters }
                    ?.filterIsInstance<RangeFilterModel>()
                    ?.firstOrNull { it.id == filterId }
                    ?.let { rangeFilterModel ->
                        RangeFilterModel.withInputs(
                            rangeFilterModel,
                            from = if (parameter.queryParameterName == rangeFilterModel.from.queryParameterName) {
                                RangeInput.withValue(rangeFilterModel.from, RangeValues.fromText(value))
                            } else {
                                rangeFilterModel.from
                            },
                            to = if (parameter.queryParameterName == rangeFilterModel.to.queryParameterName) {
                                RangeInput.withValue(rangeFilterModel.to, RangeValues.fromText(value))
                            } else {
                                rangeFilterModel.to
                            }
                        )
                    }

                // Reported and dropped when there is no latest container or no RangeFilterModel
                // has this id.
                if (updatedRangeFilterModel == null) {
                    NonFatalReporter.report("updatedRangeFilterModel should not be null here", ReportCategories.filters)
                    return
                }

                filterActionDelegate.updateFilter(
                    filter = (filterActionDelegate.filterItemMapper as FilterItemMapper).map(updatedRangeFilterModel) as FilterItem
                )
            }
            is Action.RangeFilterWithToggleSwitch -> {
                // Switching the toggle sets its focused flag and empties both input selections.
                // The model goes through replaceFilter, not updateFilter.
                val filter = action.filter
                val nextToggleValue = action.nextToggleValue

                val toggle = filter.toggle
                val updatedToggle = toggle.copy(focused = nextToggleValue)

                val updatedModel = filter.copy(
                    fromInput = filter.fromInput.copy(selectedValue = null),
                    toInput = filter.toInput.copy(selectedValue = null),
                    toggle = updatedToggle
                )

                filterActionDelegate.replaceFilter(
                    filter = updatedModel
                )
            }
            is Action.RangeFilterWithToggleUpdated -> {
                // Same steps as RangeFilterUpdated for RangeFilterWithToggleModel, except the
                // model is built with copy on its from and to inputs.
                val filterId = action.filterId
                val parameter = action.parameter
                val value = action.value

                if (StringChecks.orEmptyText(parameter.selectedValue).equals(value)) {
                    return
                }

                val latestFilterContainer = filterActionDelegate.latestFilterContainer
                val updatedRangeFilterWithToggleModel = latestFilterContainer
                    ?.groups
                    ?.flatMap { it.filters }
                    ?.filterIsInstance<RangeFilterWithToggleModel>()
                    ?.firstOrNull { it.id == filterId }
                    ?.let { rangeFilterWithToggleModel ->
                        rangeFilterWithToggleModel.copy(
                            from = if (parameter.queryParameterName == rangeFilterWithToggleModel.from.queryParameterName) {
                                RangeInput.withValue(rangeFilterWithToggleModel.from, RangeValues.fromText(value))
                            } else {
                                rangeFilterWithToggleModel.from
                            },
                            to = if (parameter.queryParameterName == rangeFilterWithToggleModel.to.queryParameterName) {
                                RangeInput.withValue(rangeFilterWithToggleModel.to, RangeValues.fromText(value))
                            } else {
                                rangeFilterWithToggleModel.to
                            }
                        )
                    }

                if (updatedRangeFilterWithToggleModel == null) {
                    NonFatalReporter.report("updatedRangeFilterWithToggleModel should not be null here", ReportCategories.filters)
                    return
                }

                filterActionDelegate.updateFilter(
                    filter = (filterActionDelegate.filterItemMapper as FilterItemMapper).map(updatedRangeFilterWithToggleModel) as FilterItem
                )
            }
            is Action.ResetFilters -> {
                val taggingData = action.taggingData
                // Tracking runs inside the callback given to resetFilters, so when it happens
                // depends on the delegate.
                filterState.showLoading()
                filterActionDelegate.resetFilters {
                    (navigationHandler.navigator as WidgetNavigator).trackNavigation(taggingData)
                }
            }
            is Action.TextFilterUpdated -> filterActionDelegate.updateTextFilter(action.filter, action.text)
            is Action.DefaultToggleFilterSwitch -> {
                // The filter is copied with the new isSelected value and handed to replaceFilter;
                // the special toggle below is handled the same way.
                filterActionDelegate.replaceFilter(
                    filter = action.filter.copy(
                        isSelected = action.isSelected
                    )
                )
            }
            is Action.SpecialToggleFilterSwitch -> {
                filterActionDelegate.replaceFilter(
                    filter = action.filter.copy(
                        isSelected = action.isSelected
                    )
                )
            }
            is Action.SearchConfigOptionResultReceived -> {
                // The option's URL is saved before the search, so reload and apply use it
                // afterwards even if this search fails.
                val url = action.option.url
                savedStateStore.put(url, "key.search_url.filter")
                filterState.showLoading()
                filterActionDelegate.search(
                    searchUrl = action.option.url,
                    searchSelector = null,
                    onSuccess = { onSearchSuccess(it) },
                    onSearchError = { throwable, filterContainer, cause ->
                        onSearchError(throwable, filterContainer, cause)
                    }
                )
            }
            is Action.KeywordSearchFilterClick -> {
                // All navigation arguments are copied from the filter, including its current
                // selectedValue as the initial search term.
                val keywordFilterNavArgs = KeywordFilterNavArgs(
                    filterId = action.filter.id,
                    searchUrl = action.filter.searchUrl,
                    searchTerm = action.filter.selectedValue,
                    queryParamName = action.filter.queryParameterName,
                    placeholder = action.filter.placeholder
                )

                filterViewCommunicationChannel.emit(OpenKeywordSearch(keywordFilterNavArgs))
            }
            is Action.KeywordFilterReceived -> {
                onKeywordFilterReceived(action)
            }
            is Action.KeywordFilterReset -> {
                // Resetting a keyword clears the filter with no searchSelector, like the other
                // clear actions.
                filterActionDelegate.clearFilter(action.filter, null)

            }
        }
    }

    /**
     * Returns null when nothing is stored under the key. Several flows write this key: init,
     * SearchConfigOptionResultReceived and the passed-container path.
     */
    fun getSearchUrl(): String? = savedStateStore.get("key.search_url.filter") as String?

    suspend fun onApplyClick(taggingData: TaggingData) {
        (navigationHandler.navigator as WidgetNavigator).trackNavigation(taggingData)
        // Tracking and syncFilterState run before either branch, so they happen whether or not a
        // fetch follows.
        filterActionDelegate.syncFilterState()

        // When we have a filter container available, we can navigate right away
        val currentFilterContainer = initialFilterContainerModel

        if (currentFilterContainer == null) {
            // Without a filter container, the filters have to be fetched again first
            filterState.markLoading()
            // On success this path emits only ApplyFilters. It does not call onSearchSuccess, so
            // neither initialFilterContainerModel nor filterState is updated, while errors still
            // go through onSearchError.
            filterActionDelegate.search(
                searchUrl = getSearchUrl() ?: "",
                searchSelector = null,
                onSuccess = {
                    val emitData = ApplyFilters(it)
                    filterViewCommunicationChannel.emit(emitData)
                },
                onSearchError = { throwable, filterContainer, cause ->
                    onSearchError(throwable, filterContainer, cause)
                }
            )
        } else {
            // The cached model may be the one passed in at construction or the one from the latest
            // successful search.
            val emitData = ApplyFilters(currentFilterContainer)
            filterViewCommunicationChannel.emit(emitData)
        }
    }

    suspend fun onBackClick() {
        // The tagging data comes from the current UI state, and the navigation is tracked before
        // BACK is emitted.
        val taggingData = filterUiStateFlow.value.taggingSource.taggingData
        (navigationHandler.navigator as WidgetNavigator).trackNavigation(taggingData)
        filterViewCommunicationChannel.emit(FilterExit.BACK)
    }

    suspend fun onKeywordFilterReceived(action: Action.KeywordFilterReceived) {
        // A keyword that does not trigger a search only updates the filter through the delegate;
        // no loading state is shown.
        if (!action.triggersSearch) {
            filterActionDelegate.updateKeyword(action.filterId, action.keyword)
            return
        }
        // Only when the UI state lists no applied filters is the delegate asked to sync before the
        // URL is read.
        if (filterUiStateFlow.value.appliedFilters.isEmpty()) {
            filterActionDelegate.syncFilterState()
        }
        // This path takes the URL from the UI state's search state, not from the saved key used by
        // the other searches.
        val searchUrl = filterUiStateFlow.value.searchState.url
        val updatedSearchUrl = searchUrlBuilder.replaceQueryParameters(searchUrl, action.queryParameters)
        // When the parameters cannot be applied to the URL, no search runs, and no loading state
        // is shown.
        if (updatedSearchUrl != null) {
            filterState.showLoading()
            filterActionDelegate.search(
                searchUrl = updatedSearchUrl,
                searchSelector = null,
                onSuccess = { onSearchSuccess(it) },
                onSearchError = { throwable, filterContainer, cause ->
                    onSearchError(throwable, filterContainer, cause)
                }
            )
        }
    }

    suspend fun onWidgetNavigationAction(action: WidgetNavigationAction) {
        val taggingData = action.taggingData
        (navigationHandler.navigator as WidgetNavigator).trackNavigation(taggingData)
        // A null isLoggedIn is treated as logged out, because of the comparison with true.
        val isLoggedIn = (userRepository as UserRepositoryImpl).loadUserState().isLoggedIn == true
        // Only CreateSearchAgent needs a login. Tracking has already run, so the navigation is
        // tracked even when LOGIN_REQUIRED is emitted instead.
        if (action is WidgetNavigationAction.CreateSearchAgent && !isLoggedIn) {
            filterViewCommunicationChannel.emit(FilterExit.LOGIN_REQUIRED)
        } else {
            filterViewCommunicationChannel.emit(OpenWidgetNavigation(action))
        }
    }

}
