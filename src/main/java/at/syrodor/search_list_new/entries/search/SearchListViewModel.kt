/*
 * Drives the search results screen by turning each SearchListAction into updates on
 * SearchListStateHolder, one-off navigation events on eventFlow, or transient UI effects sent
 * through effectChannel. Every search load goes through getSearchData, which hands the URL to
 * FilterActionDelegate.loadSearch and sends the outcome either to onSearchDataSuccess or to the
 * state holder's error display; filter edits go through the same delegate. The current search URL
 * and the chosen loading skeleton are kept in savedStateStore under the two companion keys, so
 * reloads read back whatever saveSearchUrl last wrote. Most handlers track the tagging data first,
 * then show a loading state, then start the load. Nearby sorting first passes through a permission
 * check and a location-settings check and only then loads with a location.
 */
package at.syrodor.search_list_new.entries.search

import android.location.Location
import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.viewModelScope
import at.syrodor.convenience.datastore.putString
import at.syrodor.data.repositories.search.SearchRepository
import at.syrodor.models.advertising.AdsLoadingMonitoringMetricName
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.ui.renderer.AdvertisementInteraction
import at.syrodor.widgets.ui.renderer.WidgetImpression
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.AdRowItem
import unnamed.AdvertisementContainerReadyEvent
import unnamed.AllFiltersBubble
import unnamed.BackEvent
import unnamed.BasicFeedAd
import unnamed.ChipGroupFilter
import unnamed.ContextHolder
import unnamed.ErrorReporter
import unnamed.FailureResult
import unnamed.FavoriteFoldersParams
import unnamed.FavoritesRepository
import unnamed.FilterBubble
import unnamed.FilterOptionsParams
import unnamed.FilterOverviewState
import unnamed.FilterRepository
import unnamed.FilterResultMapper
import unnamed.FilterState
import unnamed.FilterValueMapper
import unnamed.GridRowItem
import unnamed.GroupedFilter
import unnamed.KeywordSearchBarState
import unnamed.KeywordSearchFilterState
import unnamed.KeywordSearchParams
import unnamed.LargeAdRowItem
import unnamed.LoadingState
import unnamed.LocationRepository
import unnamed.Logger
import unnamed.LoginForFavoritesEvent
import unnamed.LoginRequiredEvent
import unnamed.MultiSelectFilter
import unnamed.MultiSelectParams
import unnamed.OpenAdLoggerEvent
import unnamed.OpenAppSettingsEvent
import unnamed.OpenChipGroupFilterEvent
import unnamed.OpenFavoriteFoldersEvent
import unnamed.OpenFilterOptionsEvent
import unnamed.OpenFilterOverviewEvent
import unnamed.OpenGroupedFilterEvent
import unnamed.OpenKeywordSearchEvent
import unnamed.OpenMultiSelectEvent
import unnamed.OpenSearchConfigEvent
import unnamed.OpenSearchableMultiSelectEvent
import unnamed.OpenSegmentedFilterEvent
import unnamed.RadioFilter
import unnamed.RangeFilter
import unnamed.RequestLocationPermissionEvent
import unnamed.ResolveLocationSettingsEvent
import unnamed.SavedStateStore
import unnamed.ScrollToTopEffect
import unnamed.SearchConfigFilter
import unnamed.SearchConfigParams
import unnamed.SearchListAction
import unnamed.SearchListStateHolder
import unnamed.SearchListTracker
import unnamed.SearchResultModel
import unnamed.SearchResultReceivedEvent
import unnamed.SearchUrlBuilder
import unnamed.SearchableMultiSelectFilter
import unnamed.SearchableMultiSelectParams
import unnamed.SegmentedFilter
import unnamed.SelectableChipFilter
import unnamed.ShowSnackbarEffect
import unnamed.SingleFilterBubble
import unnamed.SingleValueFilter
import unnamed.SnackbarMessage
import unnamed.SwipeableImageState
import unnamed.TaggingData
import unnamed.ToggleFilter
import unnamed.UnitAutoFilter
import unnamed.UserRepository
import unnamed.ViewModelDependencies
import unnamed.WidgetNavigationEvent
import unnamed.createAdLoadingData

/**
 * ViewModel for the Search List.
 */
class SearchListViewModel(
    searchUrl: String?,
    dependencies: ViewModelDependencies,
    initialSearchResultModel: SearchResultModel?,
    loadingState: Int,
    val contextProvider: ContextHolder,
    val favoritesRepository: FavoritesRepository,
    val locationRepository: LocationRepository,
    val stateHolder: SearchListStateHolder,
    val savedStateStore: SavedStateStore,
    val searchRepository: SearchRepository,
    val userRepository: UserRepository,
    val searchUrlBuilder: SearchUrlBuilder,
    val searchListTracker: SearchListTracker,
    filterRepository: FilterRepository,
    filterValueMapper: FilterValueMapper,
    filterResultMapper: FilterResultMapper
) : BaseViewModel<SearchListAction>(dependencies) {

    /**
     * URL of the nearby sorting option the user last picked. onSortingOptionClick stores it before
     * the permission and settings checks in loadSearchListWithLocationData, and
     * LocationPermissionGranted later reuses it to resume the load. It is null until a nearby
     * option has been chosen.
     */
    var nearbySearchUrl: String? = null

    /**
     * The state holder's flow, exposed directly. Handlers read .value from it to decide what to do
     * (filter container, list state, search URL), and some branches of onAction write it through
     * stateHolder.state.update.
     */
    val screenStateFlow = stateHolder.state
    /**
     * One-off events for the screen to act on, such as navigation, opening modals, or permission
     * requests. With the default MutableSharedFlow settings there is no replay and no buffer, so
     * emit suspends until current subscribers take the event, and an event emitted while nothing
     * collects is lost.
     */
    val eventFlow = MutableSharedFlow<Any>()

    /**
     * Capacity 1 means one effect, either a scroll-to-top or a snackbar, can wait unconsumed. A
     * second send suspends the calling handler until the first one is received.
     */
    val effectChannel = Channel<Any>(1)
    /**
     * receiveAsFlow hands each effect to a single collector rather than broadcasting it, so an
     * effect is consumed once.
     */
    val effectFlow = effectChannel.receiveAsFlow()

    /**
     * Shared engine for loading searches and applying filter changes. It starts from the initial
     * model's filter container when there is one, runs on viewModelScope, and reports its own
     * events, which init forwards to eventFlow.
     */
    val filterActionDelegate = FilterActionDelegate(
        initialSearchResultModel?.filterContainer,
        filterRepository,
        searchRepository,
        filterResultMapper,
        filterValueMapper,
        searchUrlBuilder,
        viewModelScope
    )

    /**
     * Runs the setup in this order: first it picks and stores the skeleton, so that every
     * getLoadingState call made afterwards reads it. Then it either shows the passed-in result or
     * starts the first load. Last, it starts collecting favorite changes and delegate events.
     */
    init {
        // Logs both possible starting inputs, the URL argument and the reload URL of any initial
        // model, so the startup path can be followed in the log.
        Logger.log(
            LogCategory.LIFECYCLE,
            this,
            "init called with searchUrl arg: $searchUrl, initialSearchResultModel reloadUrl: ${initialSearchResultModel?.resultData?.reloadUrl}"
        )
        // the skeleton shown while loading depends on the list layout
        val skeleton = if (loadingState == 3) {
            // Only code 5 selects the grid skeleton with its flag set. Codes 1, 2, 3 and any other
            // value all get the large ad row skeleton with the flag false. For example,
            // loadingState 5 gives GRID/true, and 4 falls through to LARGE_AD_ROW/false.
            LoadingState(SearchListScreenState.LoadingState.SkeletonType.LARGE_AD_ROW, false)
        } else if (loadingState == 2) {
            LoadingState(SearchListScreenState.LoadingState.SkeletonType.LARGE_AD_ROW, false)
        } else if (loadingState == 5) {
            LoadingState(SearchListScreenState.LoadingState.SkeletonType.GRID, true)
        } else if (loadingState == 1) {
            LoadingState(SearchListScreenState.LoadingState.SkeletonType.LARGE_AD_ROW, false)
        } else {
            LoadingState(SearchListScreenState.LoadingState.SkeletonType.LARGE_AD_ROW, false)
        }
        // Writing the skeleton here means getLoadingState returns this choice instead of its
        // circular indicator fallback for the rest of this view model's life, unless the store
        // returns nothing.
        savedStateStore.set(skeleton, KEY_LOADING_STATE)

        // A result passed in at construction is shown without any network load. It is handled as a
        // new search that is tracked and persisted, exactly as if it had just been fetched.
        if (initialSearchResultModel != null) {
            // onSearchDataSuccess suspends, because it emits events and sends effects, so it has
            // to run inside a launched job rather than directly in init.
            launchJob {
                onSearchDataSuccess(
                    searchResult = initialSearchResultModel,
                    isNewSearch = true,
                    trackSearchResult = true,
                    persistSearch = true
                )
            }
        } else {
            // The constructor URL is written only when the store holds no URL yet. A URL already
            // saved there, for example from saveSearchUrl, wins over the argument.
            if (getSearchUrl() == null) {
                saveSearchUrl(searchUrl)
            }
            val url = getSearchUrl()
            // When neither the store nor the argument provides a URL, nothing is loaded and the
            // screen keeps whatever the state holder starts with.
            if (url != null) {
                stateHolder.showLoading(getLoadingState())
                // The first load counts as a new search and is tracked. persistSearch keeps its
                // default of false, so the first load does not save a last search.
                getSearchData(url, isNewSearch = true, trackSearchResult = true)
            }
        }

        // Favorite changes reported by the repository are applied to the listed items for as long
        // as this collector runs, so the hearts on the list match the repository.
        launchCollector {
            favoritesRepository.favoriteAdChanges.collect { change ->
                stateHolder.applyFavoriteChange(change)
            }
        }

        // Events the delegate produces are forwarded unchanged into eventFlow, so the screen needs
        // to collect only one event stream.
        launchCollector {
            filterActionDelegate.events.collect { event ->
                eventFlow.emit(event)
            }
        }
    }

    /**
     * Shared success path for every load made through getSearchData and for the initial model. The
     * steps run in a fixed order: tracking, saving the last search, notifying about the new filter
     * container, showing the result, and finally scrolling to top for new searches.
     */
    suspend fun onSearchDataSuccess(
        searchResult: SearchResultModel,
        isNewSearch: Boolean,
        trackSearchResult: Boolean,
        persistSearch: Boolean
    ) {
        if (trackSearchResult) {
            searchListTracker.trackSearchResult(searchResult.taggingData)
        }
        // Only a search that the caller marks as persisted is saved as the last search, and only
        // when the result carries a lastSearchUrl in its filter container links.
        if (persistSearch) {
            val lastSearchUrl = searchResult.filterContainer?.searchLinks?.lastSearchUrl
            if (lastSearchUrl != null) {
                searchRepository.saveLastSearch(lastSearchUrl)
            }
        }
        // The event goes out only when the result carries a filter container, so a page without
        // filters does not announce a new one.
        if (searchResult.filterContainer != null) {
            eventFlow.emit(SearchResultReceivedEvent(searchResult))
        }
        stateHolder.showSearchResult(searchResult, isNewSearch)
        // A result that is not a new search, such as a load-more page, returns here. The list
        // keeps its scroll position instead of jumping to the top.
        if (!isNewSearch) {
            return
        }
        effectChannel.send(ScrollToTopEffect)
    }

    /**
     * Starts a load through the delegate and returns without waiting. persistSearch defaults to
     * false and is also passed to showSearchError. location is set only by the nearby search path.
     */
    fun getSearchData(
        searchUrl: String,
        isNewSearch: Boolean,
        persistSearch: Boolean = false,
        trackSearchResult: Boolean,
        location: Location? = null
    ) {
        // The first lambda receives the loaded model and feeds it to onSearchDataSuccess with this
        // call's flags. The second passes the failure to the state holder, so errors never reach
        // eventFlow.
        filterActionDelegate.loadSearch(
            searchUrl,
            location,
            { searchResult ->
                onSearchDataSuccess(
                    searchResult = searchResult,
                    isNewSearch = isNewSearch,
                    trackSearchResult = trackSearchResult,
                    persistSearch = persistSearch
                )
            },
            { error ->
                stateHolder.showSearchError(error, persistSearch)
            }
        )
    }

    /**
     * Applies a filter edited in a bubble modal. Loading is shown first, then exactly one delegate
     * call is chosen by filter type.
     */
    suspend fun onFilterBubbleResultReceived(filter: FilterState) {
        stateHolder.showLoading(getLoadingState())
        // Toggle and chip filters arrive with their new selection already set, so they go through
        // the toggle path and skip applyFilter.
        if (filter is ToggleFilter || filter is SelectableChipFilter) {
            filterActionDelegate.applyToggleFilter(filter)
            return
        }
        if (filter is SingleValueFilter) {
            val filterId = filter.id
            val selectedValue = filter.selectedValue
            // A null selection is sent to the delegate as an empty string value for that filter
            // id.
            filterActionDelegate.applySelectedValue(filterId, selectedValue ?: "")
            return
        }
        // The chosen unit's label is written to the preference store under PREF_AUTO_FILTER_UNIT.
        // There is no return here, so the filter then also goes through applyFilter below.
        if (filter is UnitAutoFilter) {
            putString(searchRepository.preferenceStore.dataStore, "PREF_AUTO_FILTER_UNIT", filter.selectedUnit.label)
        }
        filterActionDelegate.applyFilter(filter)
    }

    /**
     * Tracks the click, then asks the screen to open the filter overview with the container the
     * action carries.
     */
    suspend fun onFilterButtonClick(filterContainer: FilterOverviewState, taggingData: TaggingData) {
        searchListTracker.trackEvent(taggingData)
        eventFlow.emit(OpenFilterOverviewEvent(filterContainer))
    }

    /**
     * Clears the keyword shown in the bar right away, tracks the click, and then asks the delegate
     * to apply an empty keyword for that filter id.
     */
    suspend fun onKeywordSearchBarResetClick(taggingData: TaggingData, filterId: String) {
        stateHolder.setKeyword("")
        searchListTracker.trackEvent(taggingData)
        filterActionDelegate.applyKeyword(filterId, "")
    }

    /**
     * Opens the keyword search screen. The filter id named by the bar is looked up among every
     * filter in every section of the current container.
     */
    suspend fun onKeywordSearchClick(keywordSearchBar: KeywordSearchBarState) {
        val filterId = keywordSearchBar.filterId
        // Stays null when there is no container yet or when no keyword filter has this id. A
        // non-keyword filter with the same id is ignored because of filterIsInstance.
        val keywordFilter = screenStateFlow.value.filterContainer?.sections
            ?.flatMap { it.filters }
            ?.filterIsInstance<KeywordSearchFilterState>()
            ?.firstOrNull { it.id == filterId }
        // A missing filter is reported and the click is dropped. Tracking happens only after the
        // filter is found.
        if (keywordFilter == null) {
            ErrorReporter.report(
                IllegalStateException("findKeywordFilter should always find a filter with type KeywordSearchFilterState, filter id: $filterId")
            )
        }
        if (keywordFilter == null) {
            return
        }
        searchListTracker.trackEvent(keywordSearchBar.taggingData)
        // Combines the bar's current keyword and tagging source with the URL, query parameter name
        // and placeholder from the matched filter.
        eventFlow.emit(
            OpenKeywordSearchEvent(
                KeywordSearchParams(
                    keywordSearchBar.filterId,
                    keywordFilter.searchUrl,
                    keywordSearchBar.keyword,
                    keywordFilter.queryParameterName,
                    keywordFilter.placeholder
                )
            )
        )
    }

    /**
     * Handles the result of the keyword search screen. The keyword is shown first, then one of two
     * ways is used to apply it.
     */
    suspend fun onKeywordSearchResultReceived(action: Action.KeywordSearchResultReceived) {
        stateHolder.setKeyword(action.keyword)
        // Without query parameters the keyword is handed to the delegate as a plain filter value.
        if (!action.useQueryParameters) {
            filterActionDelegate.applyKeyword(action.filterId, action.keyword)
            return
        }
        // With query parameters a base URL is needed, so a missing container is loaded first. The
        // state is read again after that call to pick up the container it produced.
        if (screenStateFlow.value.filterContainer == null) {
            filterActionDelegate.loadFilterContainer()
        }
        val filterContainer = screenStateFlow.value.filterContainer
        if (filterContainer != null) {
            val baseSearchUrl = filterContainer.links.baseSearchUrl
            if (baseSearchUrl != null) {
                // Each of the container, the base URL and the built URL must be non-null before a
                // load starts. If any is missing, the keyword stays displayed but no search runs.
                val reloadUrl = searchUrlBuilder.buildKeywordSearchUrl(baseSearchUrl, action.queryParameters)
                if (reloadUrl != null) {
                    // The built URL is saved before loading, so Refresh and ReloadClick reuse the
                    // keyword search.
                    saveSearchUrl(reloadUrl)
                    stateHolder.showLoading(getLoadingState())
                    getSearchData(reloadUrl, isNewSearch = true, persistSearch = true, trackSearchResult = true)
                }
            }
        }
    }

    /**
     * Removes an ad from favorites, using an optimistic update with rollback.
     */
    suspend fun onRemoveFromFavoritesAction(action: WidgetUiAction.RemoveFromFavorites) {
        searchListTracker.trackEvent(action.taggingData)
        // The heart is flipped before the request, so the UI reacts at once.
        stateHolder.updateFavoriteState({ isFavorite -> !isFavorite }, action.adId)
        val result = favoritesRepository.removeFromFavorites(action.adId, action.adUrl)
        if (result is FailureResult) {
            val error = result.error
            // When the request fails, the ad is marked as a favorite again and the error's
            // user-facing message is shown as a short snackbar.
            stateHolder.updateFavoriteState({ true }, action.adId)
            val message = error.userFacingError.message!!
            effectChannel.send(ShowSnackbarEffect(SnackbarMessage(SnackbarDuration.Short, message)))
        }
    }

    /**
     * Reset reloads the container's base search URL as a new, untracked search. That URL is not
     * written with saveSearchUrl.
     */
    suspend fun onResetFilterClick(taggingData: TaggingData) {
        searchListTracker.trackEvent(taggingData)
        val filterContainer = screenStateFlow.value.filterContainer
        if (filterContainer != null) {
            val url = filterContainer.links.baseSearchUrl
            if (url != null) {
                stateHolder.showLoading(getLoadingState())
                getSearchData(url, isNewSearch = true, trackSearchResult = false)
            }
        }
    }

    /**
     * Receives a result the filter overview has already loaded, so no request is made here; the
     * result is only shown and bookkeeping is done.
     */
    suspend fun onResultFromFilterOverview(searchResult: SearchResultModel, isNewSearchResultFromFilter: Boolean) {
        Logger.log(
            LogCategory.USER_ACTION,
            this,
            "onResultFromFilterOverview called with reloadUrl: ${searchResult.resultData.reloadUrl}, isNewSearchResultFromFilter: $isNewSearchResultFromFilter"
        )
        // The reload URL is saved and the result is shown as a new search, even when the overview
        // did not change the search.
        saveSearchUrl(searchResult.resultData.reloadUrl)
        stateHolder.showSearchResult(searchResult, true)
        // Tracking, scroll-to-top, the delegate container sync and saving the last search happen
        // only for a result the overview reports as new. Unlike onSearchDataSuccess, this path
        // emits no SearchResultReceivedEvent.
        if (!isNewSearchResultFromFilter) {
            return
        }
        searchListTracker.trackSearchResult(searchResult.taggingData)
        effectChannel.send(ScrollToTopEffect)
        val filterContainer = searchResult.filterContainer
        if (filterContainer != null) {
            // Keeps the delegate's container in step with the one now shown, so later filter
            // actions build on this result rather than an older one.
            filterActionDelegate.filterContainer = filterContainer
        }
        val lastSearchUrl = searchResult.filterContainer?.searchLinks?.lastSearchUrl
        if (lastSearchUrl != null) {
            searchRepository.saveLastSearch(lastSearchUrl)
        }
    }

    /**
     * The sorting menu closes before loading in both cases. A normal option loads its URL at once
     * as a persisted new search.
     */
    suspend fun onSortingOptionClick(url: String, isNearbySearch: Boolean, taggingData: TaggingData) {
        searchListTracker.trackEvent(taggingData)
        stateHolder.setSortingMenuVisible(false)
        if (!isNearbySearch) {
            stateHolder.showLoading(getLoadingState())
            getSearchData(url, isNewSearch = true, persistSearch = true, trackSearchResult = false)
            return
        }
        // A nearby option needs a location, so its URL is parked in nearbySearchUrl and the
        // location flow decides when, or whether, it loads.
        nearbySearchUrl = url
        loadSearchListWithLocationData()
    }

    suspend fun onWidgetNavigationAction(action: WidgetNavigationAction) {
        searchListTracker.trackEvent(action.taggingData)
        // The user counts as logged in only when the lookup succeeds and returns true. A failed
        // lookup is treated as logged out.
        val isLoggedIn = userRepository.isUserLoggedIn().getOrNull() == true
        // Creating a search agent requires login, so a logged-out user gets a login prompt
        // instead. Every other navigation action is forwarded as is.
        if (action is WidgetNavigationAction.CreateSearchAgent && !isLoggedIn) {
            eventFlow.emit(LoginRequiredEvent)
        } else {
            eventFlow.emit(WidgetNavigationEvent(action))
        }
    }

    /**
     * A null URL is stored as well, which is how init seeds the store from a null argument.
     */
    fun saveSearchUrl(url: String?) {
        savedStateStore.set(url, KEY_SEARCH_URL)
    }

    /**
     * Central dispatcher. Each action is logged first, depending on its kind, and then handled by
     * the matching branch, often through the helper methods above.
     */
    override suspend fun onAction(action: SearchListAction) {
        // scroll and ad view updates fire too often to be logged
        val isFrequentAction = action is Action.Scroll || action is Action.AdViewItemFetched
        // The three lifecycle actions are logged under the lifecycle category instead of the
        // user-action one.
        val isLifecycleAction = action is Action.LifecycleDispose ||
            action is Action.LifecyclePauseOrDispose ||
            action is Action.LifecycleResume
        if (action is Action.SearchListWidgetInteraction) {
            val interaction = action.interaction
            // Widget interactions are logged with their inner type, except advertisement
            // interactions and impressions.
            if (interaction !is AdvertisementInteraction && interaction !is WidgetImpression) {
                Logger.log(
                    LogCategory.USER_ACTION,
                    this,
                    "onAction: ${action.javaClass.simpleName} - ${interaction.javaClass.simpleName}"
                )
            }
        } else if (isLifecycleAction) {
            Logger.log(LogCategory.LIFECYCLE, this, "onAction: " + action.javaClass.simpleName)
        } else if (!isFrequentAction) {
            Logger.log(LogCategory.USER_ACTION, this, "onAction: " + action.javaClass.simpleName)
        }

        when (action) {
            Action.AppSettingsButtonClick -> {
                stateHolder.hideLocationPermissionDeniedDialog()
                eventFlow.emit(OpenAppSettingsEvent)
            }
            Action.BackClick -> {
                eventFlow.emit(BackEvent)
            }
            Action.DismissDeniedLocationPermissionDialog -> {
                stateHolder.hideLocationPermissionDeniedDialog()
            }
            Action.LoadMore -> {
                // The isLoadingMore check prevents a second request for the same page while one is
                // running. A null next-page URL means there is nothing more to load.
                if (!screenStateFlow.value.listState.isLoadingMore) {
                    val nextPageUrl = screenStateFlow.value.listState.nextPageUrl
                    if (nextPageUrl != null) {
                        // Old errors and the main loading indicator are cleared before the page
                        // loads, and isLoadingMore is set, which blocks repeat LoadMore calls.
                        stateHolder.state.update { state ->
                            state.copy(
                                errorState = null,
                                loadingIndicator = null,
                                listState = state.listState.copy(isLoadingMore = true, loadMoreError = null)
                            )
                        }
                        // Passing isNewSearch false means onSearchDataSuccess skips the
                        // scroll-to-top, and the page is not tracked or persisted.
                        getSearchData(nextPageUrl, isNewSearch = false, trackSearchResult = false)
                    }
                }
            }
            Action.LocationPermissionDenied -> {
                // Only raises the flag that shows the denied-permission dialog. The dialog is
                // hidden again by AppSettingsButtonClick or DismissDeniedLocationPermissionDialog.
                stateHolder.state.update { it.copy(showLocationPermissionDeniedDialog = true) }
            }
            Action.LocationPermissionGranted -> {
                // Resumes the nearby load using the URL stored in nearbySearchUrl when the option
                // was picked.
                loadSearchListWithLocationData()
            }
            Action.Refresh -> {
                var url: String? = null
                // Refresh prefers the URL in the current state and falls back to the saved one.
                // Blank values on both sides mean nothing is refreshed.
                if (screenStateFlow.value.searchUrl.isNotBlank()) {
                    url = screenStateFlow.value.searchUrl
                } else {
                    val savedUrl = getSearchUrl()
                    if (savedUrl != null && savedUrl.isNotBlank()) {
                        url = getSearchUrl()
                    }
                }
                if (url != null) {
                    // A refresh uses the pull-to-refresh indicator rather than the skeleton, and
                    // it is persisted but not tracked.
                    stateHolder.setRefreshing(true)
                    getSearchData(url, isNewSearch = true, persistSearch = true, trackSearchResult = false)
                }
            }
            Action.ReloadClick -> {
                var url: String? = null
                // Reload checks in the opposite order to Refresh: the saved URL first, then the
                // state's URL.
                val savedUrl = getSearchUrl()
                if (savedUrl != null && savedUrl.isNotBlank()) {
                    url = getSearchUrl()
                } else if (screenStateFlow.value.searchUrl.isNotBlank()) {
                    url = screenStateFlow.value.searchUrl
                }
                if (url != null) {
                    stateHolder.showLoading(getLoadingState())
                    getSearchData(url, isNewSearch = true, trackSearchResult = false)
                }
            }
            Action.SortingButtonClick -> {
                stateHolder.setSortingMenuVisible(true)
            }
            Action.SortingMenuDismiss -> {
                stateHolder.setSortingMenuVisible(false)
            }
            is Action.AddToFavorites -> {
                // This top-level action has no tagging data, so null is passed on for tracking.
                onAddToFavoritesAction(action.adId, action.adUrl, null)
            }
            is Action.FetchFavoriteFolders -> {
                // Opens the folders screen straight away, without the login check that the widget
                // version of this action performs.
                eventFlow.emit(OpenFavoriteFoldersEvent(FavoriteFoldersParams(action.adId, action.adUrl)))
            }
            is Action.FilterButtonClick -> {
                onFilterButtonClick(action.filterContainer, action.taggingData)
            }
            is Action.FilterBubbleClick -> {
                onFilterBubbleClick(action.bubble)
            }
            is Action.ResetFilterClick -> {
                onResetFilterClick(action.taggingData)
            }
            is Action.KeywordSearchBarResetClick -> {
                onKeywordSearchBarResetClick(action.taggingData, action.filterId)
            }
            is Action.KeywordSearchClick -> {
                onKeywordSearchClick(action.keywordSearchBar)
            }
            is Action.KeywordSearchResultReceived -> {
                onKeywordSearchResultReceived(action)
            }
            is Action.ResultFromFilterOverview -> {
                onResultFromFilterOverview(action.searchResult, action.isNewSearchResultFromFilter)
            }
            is Action.Scroll -> {
                stateHolder.state.update { it.copy(isScrolled = action.isScrolled) }
            }
            is Action.SearchListWidgetInteraction -> {
                when (val interaction = action.interaction) {
                    is WidgetUiAction -> {
                        when (interaction) {
                            is WidgetUiAction.AddToFavorites -> {
                                onAddToFavoritesAction(interaction.adId, interaction.adUrl, interaction.taggingData)
                            }
                            is WidgetUiAction.AdRowFirstImageSwipe -> {
                                searchListTracker.navigationTracker.trackFirstImageSwipe(interaction.taggingData)
                            }
                            is WidgetUiAction.AdRowImageSwipe -> {
                                // Moves the shown image of one ad row to the swiped index. For a
                                // swipe to index 2, both the primary and the secondary swipeable
                                // image state are set to 2.
                                val adId = interaction.adId
                                val imageIndex = interaction.imageIndex
                                stateHolder.state.update { state ->
                                    val items = state.listState.items
                                    // When the id is not found, indexOf gives -1 and getOrNull
                                    // returns null, so neither branch runs and the copied list
                                    // goes back unchanged.
                                    val index = items.indexOfFirst { it.id == adId }
                                    val updatedItems = ArrayList(items)
                                    val item = items.getOrNull(index)
                                    if (item is AdRowItem) {
                                        var updatedItem: AdRowItem = item
                                        // Image states that are not SwipeableImageState keep their
                                        // current value, so an item can have only one of its two
                                        // images updated.
                                        val imageState = item.imageState as? SwipeableImageState
                                        if (imageState != null) {
                                            updatedItem = item.copy(imageState = imageState.withCurrentIndex(imageIndex))
                                        }
                                        val secondaryImageState = item.secondaryImageState as? SwipeableImageState
                                        if (secondaryImageState != null) {
                                            updatedItem = updatedItem.copy(
                                                secondaryImageState = secondaryImageState.withCurrentIndex(imageIndex)
                                            )
                                        }
                                        updatedItems[index] = updatedItem
                                    } else if (item is LargeAdRowItem) {
                                        var updatedItem: LargeAdRowItem = item
                                        val imageState = item.imageState as? SwipeableImageState
                                        if (imageState != null) {
                                            updatedItem = item.copy(imageState = imageState.withCurrentIndex(imageIndex))
                                        }
                                        val secondaryImageState = item.secondaryImageState as? SwipeableImageState
                                        if (secondaryImageState != null) {
                                            updatedItem = updatedItem.copy(
                                                secondaryImageState = secondaryImageState.withCurrentIndex(imageIndex)
                                            )
                                        }
                                        updatedItems[index] = updatedItem
                                    }
                                    state.copy(listState = state.listState.copy(items = updatedItems))
                                }
                            }
                            is WidgetUiAction.FetchFavoriteFolders -> {
                                onFetchFavoritesFoldersAction(interaction)
                            }
                            is WidgetUiAction.RemoveFromFavorites -> {
                                onRemoveFromFavoritesAction(interaction)
                            }
                            is WidgetUiAction.GridAdImageSwipe -> {
                                // Grid ads are nested inside row items, so the row is found by
                                // rowId and then the ad by adId.
                                val rowId = interaction.rowId
                                val adId = interaction.adId
                                val imageIndex = interaction.imageIndex
                                stateHolder.state.update { state ->
                                    var updatedState = state
                                    val items = state.listState.items
                                    val rowIndex = items.indexOfFirst { it.id == rowId }
                                    val row = items.getOrNull(rowIndex) as? GridRowItem
                                    if (row != null) {
                                        val ads = row.ads
                                        val adIndex = ads.indexOfFirst { it.adId == adId }
                                        val ad = ads.getOrNull(adIndex)
                                        if (ad != null) {
                                            val imageState = ad.imageState as? SwipeableImageState
                                            var updatedAd = if (imageState != null) {
                                                ad.copy(imageState = imageState.withCurrentIndex(imageIndex))
                                            } else {
                                                ad
                                            }
                                            val secondaryImageState = ad.secondaryImageState as? SwipeableImageState
                                            if (secondaryImageState != null) {
                                                updatedAd = updatedAd.copy(
                                                    secondaryImageState = secondaryImageState.withCurrentIndex(imageIndex)
                                                )
                                            }
                                            // The ads list and the items list are both copied, so
                                            // only the touched row and ad get new instances.
                                            val updatedAds = ArrayList(ads)
                                            updatedAds[adIndex] = updatedAd
                                            val updatedItems = ArrayList(items)
                                            updatedItems[rowIndex] = row.copy(ads = updatedAds)
                                            updatedState = state.copy(
                                                listState = state.listState.copy(items = updatedItems)
                                            )
                                        }
                                    }
                                    updatedState
                                }
                            }
                            is WidgetUiAction.HeaderDeleteClick,
                            is WidgetUiAction.HeaderHideClick,
                            is WidgetUiAction.RemoveBadgeCounter,
                            is WidgetUiAction.RequestLocation -> {}
                        }
                    }
                    is WidgetNavigationAction -> {
                        onWidgetNavigationAction(interaction)
                    }
                    is WidgetImpression -> {
                        searchListTracker.navigationTracker.trackImpression(interaction.taggingData)
                    }
                    is AdvertisementInteraction -> {
                        when (interaction) {
                            is AdvertisementInteraction.AdvertisementContainerReady -> {
                                eventFlow.emit(AdvertisementContainerReadyEvent(interaction.containerId))
                            }
                            is AdvertisementInteraction.AdvertisementLoaded -> {
                                // Loading time is measured from the moment the container became
                                // visible until it was filled, together with the ad unit name and
                                // its parameters.
                                val loadingData = createAdLoadingData(
                                    contextProvider.context,
                                    interaction.containerVisibleTimestamp,
                                    AdsLoadingMonitoringMetricName.ADLOAD_CONTAINERVISIBLE_UNTIL_CONTAINERFILLED.type,
                                    interaction.adUnitName,
                                    interaction.advertisingParameters
                                )
                                searchListTracker.adsMonitoringTracker.track(loadingData)
                            }
                            is AdvertisementInteraction.AdvertisementLoggerClicked -> {
                                eventFlow.emit(OpenAdLoggerEvent(interaction.loggerItem))
                            }
                        }
                    }
                }
            }
            is Action.ShowSnackbarError -> {
                // Shows the action's message as a short snackbar. The send suspends while an
                // earlier effect is still unconsumed.
                effectChannel.send(ShowSnackbarEffect(SnackbarMessage(SnackbarDuration.Short, action.message)))
            }
            is Action.SortingOptionClick -> {
                onSortingOptionClick(action.url, action.isNearbySearch, action.taggingData)
            }
            Action.LifecyclePauseOrDispose -> {
                // The tracker's observer is optional, so every lifecycle call here does nothing
                // when it is absent.
                searchListTracker.lifecycleObserver?.onPause()
            }
            Action.LifecycleResume -> {
                searchListTracker.lifecycleObserver?.onResume()
            }
            Action.LifecycleDispose -> {
                // Ad views are detached from every BasicFeedAd before the observer is told about
                // the dispose, so the state holds no view objects after the screen is gone.
                stateHolder.state.update { state ->
                    val disposedItems = state.listState.items.map { item ->
                        if (item is BasicFeedAd) item.copy(adViewItem = null) else item
                    }
                    state.copy(listState = state.listState.copy(items = disposedItems))
                }
                searchListTracker.lifecycleObserver?.onDispose()
            }
            is Action.AdViewItemFetched -> {
                val adViewItem = action.adViewItem
                stateHolder.state.update { state ->
                    val adId = adViewItem.first
                    val items = state.listState.items
                    val mutableItems = items.toMutableList()
                    val existingItem = items.firstOrNull { it.id == adId } as? BasicFeedAd
                    // When no BasicFeedAd has this id, the copied list goes back with the same
                    // items.
                    if (existingItem != null) {
                        val index = items.indexOf(existingItem)
                        if (index >= 0) {
                            mutableItems[index] = existingItem.copy(adViewItem = adViewItem.second)
                        }
                    }
                    state.copy(listState = state.listState.copy(items = mutableItems))
                }
            }
            is Action.MultiSelectResultReceived -> {
                val filter = action.filter
                stateHolder.showLoading(getLoadingState())
                // Multi-select results bring extra query parameters that the filter defines for a
                // change, and those are applied together with it.
                filterActionDelegate.applyFilter(
                    filter,
                    additionalQueryParameters = filter.additionalQueryParametersOnChange
                )
            }
            is Action.FilterBubbleResultReceived -> {
                onFilterBubbleResultReceived(action.filter)
            }
            is Action.SearchableMultiSelectResultReceived -> {
                stateHolder.showLoading(getLoadingState())
                filterActionDelegate.applyFilter(action.filter)
            }
            is Action.SegmentedFilterResultReceived -> {
                stateHolder.showLoading(getLoadingState())
                filterActionDelegate.applyFilter(action.filter)
            }
            is Action.SearchConfigOptionResultReceived -> {
                val option = action.option
                // The option URL is saved so later reloads keep the chosen config, and it loads
                // as a new search that replaces the current list.
                saveSearchUrl(option.url)
                stateHolder.showLoading(getLoadingState())
                getSearchData(option.url, isNewSearch = true, trackSearchResult = false)
            }
            is Action.NewFilterContainerReceived -> {
                // Only replaces the delegate's container. Nothing is loaded or shown by this
                // action.
                filterActionDelegate.updateFilterContainer(action.filterContainer)
            }
        }
    }

    /**
     * Returns the last URL written by saveSearchUrl, or null when none has been written.
     */
    fun getSearchUrl(): String? {
        return savedStateStore.get(KEY_SEARCH_URL) as String?
    }

    /**
     * Returns the skeleton stored by init, or a circular progress indicator with the flag false
     * when the store has none.
     */
    fun getLoadingState(): LoadingState {
        val loadingState = savedStateStore.get(KEY_LOADING_STATE) as LoadingState?
        if (loadingState == null) {
            return LoadingState(SearchListScreenState.LoadingState.SkeletonType.CIRCULAR_PROGRESS_INDICATOR, false)
        }
        return loadingState
    }

    /**
     * Runs the checks for a nearby search in order: permission, location settings, stored URL,
     * last location. It stops at the first check that fails.
     */
    suspend fun loadSearchListWithLocationData() {
        // Without permission the screen is asked to request it. Granting it triggers
        // LocationPermissionGranted, which calls this method again.
        if (!locationRepository.hasLocationPermission()) {
            eventFlow.emit(RequestLocationPermissionEvent)
            return
        }

        val settingsResult = locationRepository.checkLocationSettings(contextProvider.context)
        val error = (settingsResult as? FailureResult)?.error
        val exception = error?.throwable
        // This check has to come before the ApiException one, because ResolvableApiException is a
        // subclass of ApiException and would otherwise get only a snackbar.
        if (exception is ResolvableApiException) {
            eventFlow.emit(ResolveLocationSettingsEvent(exception))
            return
        }
        // A settings failure the user cannot resolve shows a short snackbar with a string looked
        // up by resource id. Failures that carry other kinds of exception continue to the load.
        if (exception is ApiException) {
            val message = contextProvider.context.getString(2131952852)
            effectChannel.send(ShowSnackbarEffect(SnackbarMessage(SnackbarDuration.Short, message)))
            return
        }
        // A missing URL is reported and the load stops.
        if (nearbySearchUrl == null) {
            ErrorReporter.report(IllegalStateException("nearBySearchListUrl is null"))
        }
        val url = nearbySearchUrl ?: return
        // Loading is shown before the location lookup, and the search starts only when a last
        // known location is available.
        stateHolder.showLoading(getLoadingState())
        val location = locationRepository.getLastLocation().getOrNull() as Location?
        if (location != null) {
            getSearchData(
                url,
                isNewSearch = true,
                persistSearch = true,
                trackSearchResult = false,
                location = location
            )
        }
    }

    /**
     * Adds an ad to favorites with an optimistic flip of the heart. taggingData is null when this
     * is called from the top-level AddToFavorites action.
     */
    suspend fun onAddToFavoritesAction(adId: String, adUrl: String, taggingData: TaggingData?) {
        searchListTracker.trackEvent(taggingData)
        stateHolder.updateFavoriteState({ isFavorite -> !isFavorite }, adId)
        val result = favoritesRepository.addToFavorites(adId, adUrl)
        if (result is FailureResult) {
            val error = result.error
            // When the request fails, the ad is marked as not a favorite again and the error
            // message is shown as a short snackbar.
            stateHolder.updateFavoriteState({ false }, adId)
            val message = error.userFacingError.message!!
            effectChannel.send(ShowSnackbarEffect(SnackbarMessage(SnackbarDuration.Short, message)))
        }
    }

    /**
     * Login is checked before tracking. Logged-in users get the folder picker, and others get a
     * login event that carries the ad, so the action can continue after login.
     */
    suspend fun onFetchFavoritesFoldersAction(action: WidgetUiAction.FetchFavoriteFolders) {
        val isLoggedIn = userRepository.isUserLoggedIn().getOrNull() == true
        searchListTracker.trackEvent(action.taggingData)
        if (isLoggedIn) {
            eventFlow.emit(OpenFavoriteFoldersEvent(FavoriteFoldersParams(action.adId, action.adUrl)))
        } else {
            eventFlow.emit(LoginForFavoritesEvent(action.adId, action.adUrl))
        }
    }

    /**
     * Tracks every bubble click, then either opens the filter overview or handles the single
     * filter behind the bubble.
     */
    suspend fun onFilterBubbleClick(bubble: FilterBubble) {
        searchListTracker.trackEvent(bubble.taggingData)

        when (bubble) {
            is AllFiltersBubble -> {
                // The overview opens only when a filter container is already in the state;
                // otherwise the click does nothing after tracking.
                val filterContainer = screenStateFlow.value.filterContainer ?: return
                eventFlow.emit(OpenFilterOverviewEvent(filterContainer))
            }
            is SingleFilterBubble -> {
                // The bubble's filter id is looked up among every filter of every section, and
                // unknown ids are reported and dropped.
                val foundFilter = screenStateFlow.value.filterContainer?.sections
                    ?.flatMap { it.filters }
                    ?.firstOrNull { it.id == bubble.filterId }
                if (foundFilter == null) {
                    ErrorReporter.report(
                        IllegalStateException("Invalid filterId ${bubble.filterId}, not found inside filterContainer")
                    )
                    return
                }

                when (foundFilter) {
                    is MultiSelectFilter -> {
                        // Opens the multi-select modal with a null second argument and the key the
                        // modal's result comes back under.
                        val multiSelectParams = MultiSelectParams(foundFilter, null, "key.filter_options_modal_result")
                        eventFlow.emit(OpenMultiSelectEvent(multiSelectParams))
                    }
                    is RadioFilter,
                    is RangeFilter,
                    is UnitAutoFilter,
                    is SingleValueFilter -> {
                        eventFlow.emit(OpenFilterOptionsEvent(FilterOptionsParams(foundFilter)))
                    }
                    is ToggleFilter -> {
                        // Toggle and chip bubbles do not open a modal. They flip isSelected and
                        // apply it directly, without showing the loading state first.
                        filterActionDelegate.applyToggleFilter(foundFilter.copy(isSelected = !foundFilter.isSelected))
                    }
                    is SelectableChipFilter -> {
                        filterActionDelegate.applyToggleFilter(foundFilter.copy(isSelected = !foundFilter.isSelected))
                    }
                    is ChipGroupFilter -> {
                        eventFlow.emit(OpenChipGroupFilterEvent(foundFilter.id))
                    }
                    is GroupedFilter -> {
                        eventFlow.emit(OpenGroupedFilterEvent(foundFilter.id))
                    }
                    is KeywordSearchFilterState -> {
                        // Prefills the keyword screen with the filter's current selected value
                        // instead of the bar's keyword.
                        val params = KeywordSearchParams(
                            foundFilter.id,
                            foundFilter.searchUrl,
                            foundFilter.selectedValue,
                            foundFilter.queryParameterName,
                            foundFilter.placeholder
                        )
                        eventFlow.emit(OpenKeywordSearchEvent(params))
                    }
                    is SearchConfigFilter -> {
                        eventFlow.emit(OpenSearchConfigEvent(SearchConfigParams(foundFilter)))
                    }
                    is SearchableMultiSelectFilter -> {
                        eventFlow.emit(OpenSearchableMultiSelectEvent(SearchableMultiSelectParams(foundFilter)))
                    }
                    is SegmentedFilter -> {
                        eventFlow.emit(OpenSegmentedFilterEvent(foundFilter.id))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keys under which the search URL and the skeleton choice are kept in savedStateStore.
         */
        private const val KEY_SEARCH_URL = "key.search_url.search_list"
        private const val KEY_LOADING_STATE = "key.skeleton.search_list"
    }
}
