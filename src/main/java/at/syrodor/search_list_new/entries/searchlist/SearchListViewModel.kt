/*
 * Drives the search result list screen by turning screen actions into state updates on the shared
 * SearchListStore, one-off events on eventFlow and snackbar or EmptyMessage signals on a one-slot
 * channel. Results are fetched through the lazily created FilterActionDelegate, whose
 * fetchSearchResultList calls back into onSearchDataSuccess or an error lambda. On success the
 * result is tagged, logged, announced and applied, each step gated by flags the calling entry
 * point picks. The current search URL is kept in the SavedStateHandle under one key, written by
 * saveSearchUrl and read by savedSearchUrl, and together with the state's reloadUrl it feeds
 * reload and refresh. A sorting option with isNotVga set goes through a location readiness check,
 * with its target URL parked in nearBySearchListUrl until a location is available.
 */
package at.syrodor.search_list_new.entries.searchlist

import android.content.Context
import android.location.Location
import androidx.compose.material3.SnackbarDuration
import at.syrodor.data.repositories.search.SearchRepositoryImpl
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.models.advertising.AdsLoadingMonitoringMetricName
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.R
import at.syrodor.search_list_new.entries.sharedsearchlist.FilterResultReceiver
import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState.SkeletonType
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.FavoriteAdvertHandler
import at.syrodor.widgets.ui.renderer.AdvertisementInteraction
import at.syrodor.widgets.ui.renderer.WidgetImpression
import at.syrodor.widgets.ui.renderer.WidgetRenderExtended
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import at.syrodor.widgets.ui.renderer.WidgetRenderObserver
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.ConnectSuccess
import unnamed.createAdLoadingData
import unnamed.SearchListAction
import unnamed.LocationPermissionResult
import unnamed.FilterEvent
import unnamed.WidgetAction
import unnamed.AdViewItemFetchedEvent
import at.syrodor.whlog.WhLogger
import unnamed.DefaultFilterBubbleState
import unnamed.EmptyMessage
import unnamed.FilterBubble
import unnamed.FilterContainerState
import unnamed.KeywordSearchBarState
import unnamed.KeywordSearchFilterState
import unnamed.KeywordSuggestionsArguments
import unnamed.KoinComponentHost
import unnamed.LocationError
import unnamed.LocationReady
import unnamed.LocationRepository
import unnamed.LocationRequired
import unnamed.LocationSubmitter
import unnamed.LocationUnavailable
import unnamed.LoginEvent
import unnamed.TrackingRepository
import unnamed.MoreFilterBubbleState
import unnamed.NavigateBackEvent
import unnamed.OpenAdLoggerEvent
import unnamed.OpenAppSettingsEvent
import unnamed.OpenFilterOverviewScreen
import unnamed.OpenKeywordSuggestions
import unnamed.PermissionDenied
import unnamed.PermissionDialogRequired
import unnamed.PermissionGranted
import unnamed.PermissionGrantedApproximate
import unnamed.PermissionPermanentlyDenied
import unnamed.RequestLocationPermissionEvent
import unnamed.ResolveLocationError2
import unnamed.SearchListTagger
import unnamed.ScopeContexts
import unnamed.SearchFilterNavigationEvent
import unnamed.SearchListCallbacks
import unnamed.SearchListState
import unnamed.SearchListStore
import unnamed.SearchResultModel
import unnamed.SearchResultReceivedEvent
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarEvent
import unnamed.SnackbarMessage
import unnamed.TaggingDataModel
import unnamed.SharedUtils
import unnamed.WidgetNavigationActionEvent

/**
 * The constructor parameters without val (searchUrl, initialSearchResult, restoreState,
 * nativeSkeletonsArgument) are used only by init, the field initializers and the searchHelper
 * lambda. The lambda captures initialSearchResult's filter container and reads it on first access.
 */
class SearchListViewModel(
    searchUrl: String,
    scopeContexts: ScopeContexts,
    initialSearchResult: SearchResultModel?,
    restoreState: Boolean,
    nativeSkeletonsArgument: Int,
    private val context: Context,
    private val locationRepository: LocationRepository,
    internal val searchListStore: SearchListStore,
    private val searchUrlStore: SavedStateHandle,
    private val searchRepository: SearchRepositoryImpl,
    private val searchTracker: LocationSubmitter,
    internal val adLoader: TrackingRepository,
    private val userRepository: UserCredentialRepository,
    private val navigationHelper: SearchListTagger,
    private val favoritesHandler: FavoriteAdvertHandler
) : BaseViewModel<SearchListAction>(scopeContexts),
    KoinComponentHost {

    /**
     * Same MutableStateFlow instance as searchListStore.state, so a change made through the store
     * is seen here at once. Handlers read .value for guards and write through the store.
     */
    internal val uiStateFlow: MutableStateFlow<SearchListState> = searchListStore.state
    /**
     * There is no replay and no buffer, so emit suspends until every current collector has taken
     * the event. An event emitted while nothing collects is lost.
     */
    val eventFlow = MutableSharedFlow<Any>()
    /**
     * With capacity 1, a second send waits while an earlier snackbar or EmptyMessage is still
     * unread. receiveAsFlow hands each element to just one collector.
     */
    internal val eventChannel: Channel<SnackbarEvent> = Channel(1)
    val receivedEvents = eventChannel.receiveAsFlow()

    /**
     * Built once, under a lock, on the first getSearchHelper call. Its parameters are the initial
     * result's filter container (null when there is no initial result), viewModelScope and
     * searchTracker.
     */
    private val searchHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<FilterActionDelegate> { parametersOf(initialSearchResult?.filterContainer, viewModelScope, searchTracker) }
    }

    /**
     * Its parameter is the search helper, so first use here also creates the helper if nothing has
     * done so yet.
     */
    private val searchFilterReceiver = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<FilterResultReceiver> { parametersOf(getSearchHelper()) }
    }

    /**
     * Passed along with each filter result to searchFilterReceiver.process.
     */
    private val filterResultCallbacks = SearchListCallbacks(this)

    /**
     * nativeSkeletonsArgument is an ordinal into SkeletonType. A negative value, or one equal to
     * or above the number of types, throws while the view model is built.
     */
    internal val skeletonType: SkeletonType = SkeletonType.values()[nativeSkeletonsArgument]

    /**
     * Target URL for a location-based search. onSortingOptionClick sets it before
     * loadSearchListWithLocationData reads it, and it keeps its value afterwards.
     */
    var nearBySearchListUrl: String? = null

    init {
        WhLogger.log(
            LogCategory.LIFECYCLE,
            this,
            "init called with searchUrl arg: $searchUrl, initialSearchResultModel reloadUrl: ${initialSearchResult?.resultData?.reloadUrl}"
        )

        // A passed-in result is shown without a fetch only on a fresh screen. When restoring, the
        // saved URL is fetched again even if a result was passed.
        if (initialSearchResult != null && !restoreState) {
            launchCollect {
                onSearchDataSuccess(initialSearchResult, isNewSearch = true, tagPageView = false, updateResetUrl = true)
            }
        } else {
            // Only a missing saved URL is written here. After recreation, the last URL stored by a
            // filter, sort or reset therefore wins over the original argument.
            if (savedSearchUrl == null) {
                saveSearchUrl(searchUrl)
            }
            // The skeleton is shown before the fetch starts. tagPageView is false on this first
            // load, while updateResetUrl true makes onSearchDataSuccess log the search.
            savedSearchUrl?.let { searchUrl ->
                searchListStore.setSkeletonType(skeletonType)
                getSearchData(searchUrl, isNewSearch = true, tagPageView = false, updateResetUrl = true)
            }
        }
        // Forwarding starts after the first load was begun. Because eventFlow keeps nothing, an
        // event from either source reaches only the collectors present at that moment.
        collectFavoriteAdvertHandlerEvents()
        collectFilterActionDelegateEvents()
    }

    private fun collectFavoriteAdvertHandlerEvents() {
        launchCollect {
            // Each favourites event goes out unchanged on eventFlow, so the screen collects it
            // alongside this class's own events.
            favoritesHandler.events.collect { event -> eventFlow.emit(event) }
        }
    }

    private fun collectFilterActionDelegateEvents() {
        launchCollect {
            // Calling getSearchHelper here creates the delegate during init, even on the
            // initial-result path that needs no fetch.
            getSearchHelper().events.collect { event -> eventFlow.emit(event) }
        }
    }

    /**
     * Page view tagging, search logging and whether the list is replaced are all decided by the
     * caller through these flags, so each entry point picks its own combination.
     */
    internal fun getSearchData(
        searchUrl: String,
        isNewSearch: Boolean,
        tagPageView: Boolean,
        updateResetUrl: Boolean,
        isPullToRefresh: Boolean = false,
        location: Location? = null
    ) {
        // Success passes the caller's flags on to onSearchDataSuccess. Failure hands the error
        // wrapper and isPullToRefresh to GetSearchDataSuspendLambda and ignores the callback's
        // second argument.
        getSearchHelper().fetchSearchResultList(
            searchUrl,
            location,
            { result -> onSearchDataSuccess(result.searchResult, isNewSearch, tagPageView, updateResetUrl) },
            { failure, _ -> GetSearchDataSuspendLambda(this, isPullToRefresh)(failure.errorWrapper) }
        )
    }

    /**
     * Logs the action by category, then dispatches on its type. Most branches update state through
     * the store, emit on eventFlow or send on eventChannel.
     */
    override suspend fun handleAction(action: SearchListAction) {

        // This local holds the store itself, not a state; uiState.state is the same flow as
        // uiStateFlow.
        val uiState = searchListStore

        // Scroll and AdViewItemFetched are never logged.
        val isVisibilityQuartalAction = action is Action.Scroll
                || action is Action.AdViewItemFetched

        val isLifeCycleAction = action is Action.LifecycleDispose
                || action is Action.LifecyclePauseOrDispose
                || action is Action.LifecycleResume
        val isWidgetAction = action is Action.SearchListWidgetInteraction

        // Widget interactions are logged as user actions unless they are advertisement
        // interactions, impressions or native advertisement actions. Lifecycle actions go to the
        // lifecycle category.
        if (isWidgetAction) {
            val widgetAction = (action as Action.SearchListWidgetInteraction).action
            if (widgetAction !is AdvertisementInteraction && widgetAction !is WidgetImpression && widgetAction !is WidgetUiAction.NativeAdvertisementAction) {
                WhLogger.log(LogCategory.USER_ACTION, this, "onAction: ${action::class.java.simpleName} - ${widgetAction::class.java.simpleName}")
            }
        } else {
            if (isLifeCycleAction) {
                WhLogger.log(LogCategory.LIFECYCLE, this, "onAction: ${action::class.java.simpleName}")
            } else {
                if (!isVisibilityQuartalAction) {
                    WhLogger.log(LogCategory.USER_ACTION, this, "onAction: ${action::class.java.simpleName}")
                }
            }
        }

        when (action) {
            is Action.AdViewItemFetched -> uiState.state.update {
                // The fetched container's pair is folded into the pagination state through the
                // store's withPairs.
                it.copy(widgetPaginationState = uiState.withPairs(it.widgetPaginationState, action.containerId))
            }
            Action.BackClick -> eventFlow.emit(NavigateBackEvent)
            is Action.FilterButtonClick -> onFilterButtonClick(action.container, action.taggingData)
            is Action.FilterBubbleClick -> onFilterBubbleClick(action.bubbleState)
            is Action.KeywordSearchClick -> onKeywordSearchClick(action.keywordSearchBarState)
            is Action.KeywordSearchBarResetClick -> onKeywordSearchBarResetClick(action.taggingData, action.keywordFilterId)
            // Disposal resets the pagination state through withDefault and then completes the page
            // view. A null tagResult skips the tagging.
            Action.LifecycleDispose -> {
                uiState.state.update {
                    it.copy(widgetPaginationState = uiState.withDefault(it.widgetPaginationState))
                }
                navigationHelper.tagResult?.completePageView()
            }
            Action.LifecyclePauseOrDispose -> {
                navigationHelper.tagResult?.pausePageView()
            }
            Action.LifecycleResume -> {
                navigationHelper.tagResult?.resumePageView()
            }
            // The isLoading guard stops a second page fetch while one is running. A null
            // nextPageUrl means there is no further page, and nothing happens.
            Action.LoadMore -> {
                if (!uiStateFlow.value.widgetPaginationState.isLoading) {
                    uiStateFlow.value.widgetPaginationState.nextPageUrl?.let { searchUrl ->
                        uiState.state.update {
                            // Loading and error state are cleared and the pagination state goes
                            // through negate before the fetch. isNewSearch false reaches
                            // applyViewState and skips the EmptyMessage send.
                            it.copy(
                                loadingState = null,
                                errorState = null,
                                widgetPaginationState = uiState.negate(it.widgetPaginationState)
                            )
                        }
                        getSearchData(searchUrl, isNewSearch = false, tagPageView = false, updateResetUrl = false)
                    }
                }
            }
            Action.PullToRefresh -> {
                // Uses the state's reloadUrl first and the saved URL second. With neither, the
                // refresh does nothing and the loading flag is never set.
                getCurrentSearchUrl()?.let { searchUrl ->
                    uiState.setLoading(true)
                    getSearchData(searchUrl, isNewSearch = true, tagPageView = true, updateResetUrl = false, isPullToRefresh = true)
                }
            }
            // Unlike pull-to-refresh, reload prefers the saved URL and only then the state's
            // reloadUrl. For example, a blank saved value falls back to reloadUrl, and if both are
            // blank the reload is skipped.
            Action.ReloadClick -> {
                (getCurrentSearchUrlFromSavedState() ?: uiStateFlow.value.reloadUrl.takeIf { it.isNotBlank() })?.let { searchUrl ->
                    uiState.setSkeletonType(skeletonType)
                    getSearchData(searchUrl, isNewSearch = true, tagPageView = true, updateResetUrl = false)
                }
            }
            is Action.SearchFilterResult -> {
                // Reading value creates the receiver, and the helper it needs, on first use.
                searchFilterReceiver.value.process(action.container, filterResultCallbacks)
            }
            is Action.Scroll -> {
                // Both flags follow the same value, so leaving the first item turns off both the
                // search agent button's expanded flag and the filter bubbles' visibility.
                uiState.state.update {
                    it.copy(isCreateSearchAgentButtonExpanded = action.isInFirstItem)
                }
                uiState.state.update {
                    it.copy(isFilterBubblesVisible = action.isInFirstItem)
                }
            }
            // Bypasses onSearchDataSuccess and applies the result as a new search with no tagging,
            // search log, SearchResultReceivedEvent or EmptyMessage. A failure shows its error
            // message through the store.
            Action.RefreshAfterFilterRequest -> getCurrentSearchUrl()?.let {
                getSearchHelper().fetchSearchResultList(
                    it,
                    null,
                    { result -> searchListStore.applyViewState(result.searchResult, true) },
                    { failure, _ -> searchListStore.showError(failure.errorWrapper.errorMessage) }
                )
            }
            is Action.ShowSnackbarError -> {
                // Suspends while an earlier message waits unread in the single-slot channel.
                eventChannel.send(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, action.errorMessage)))
            }
            is Action.SearchListWidgetInteraction -> when (val interaction = action.action) {
                is WidgetUiAction -> when (interaction) {
                    is WidgetRenderObserver -> when (interaction) {
                        is WidgetUiAction.NativeAdvertisementAction.ImpressionTracking -> interaction.urls.forEach { url ->
                            launchCollect { adLoader.trackImpression(url) }
                        }
                        is WidgetUiAction.NativeAdvertisementAction.VisibilityQuartileChanged -> navigationHelper.widgetTagger.tagVisibilityQuartileChanged(interaction.visibilityTrackingData, interaction.above)
                    }
                    is WidgetRenderExtended -> when (interaction) {
                        is WidgetUiAction.FavoritesAction -> favoritesHandler.handleAction(interaction)
                        is WidgetUiAction.AdRowAction -> when (interaction) {
                            is WidgetUiAction.AdRowAction.AdRowFirstImageSwipe -> navigationHelper.widgetTagger.tagSwipe(interaction.taggingData)
                            is WidgetUiAction.AdRowAction.AdRowImageSwipe -> uiState.state.update {
                                // The swiped row's image position is stored in the pagination
                                // state under the widget id.
                                it.copy(widgetPaginationState = uiState.withParameter(it.widgetPaginationState, interaction.widgetId, interaction.imagePosition))
                            }
                            is WidgetUiAction.AdRowAction.GridAdImageSwipe -> uiState.state.update {
                                // Grid swipes are keyed by both the grid container id and the grid
                                // ad item id.
                                it.copy(widgetPaginationState = uiState.withColumn(it.widgetPaginationState, interaction.gridContainerId, interaction.gridAdItemId, interaction.imagePosition))
                            }
                        }
                    }
                    // other widget UI actions need no handling here
                    else -> Unit
                }
                is WidgetNavigationAction -> onWidgetNavigationAction(interaction)
                is WidgetImpression -> navigationHelper.widgetTagger.tagImpression(interaction.taggingData)
                is AdvertisementInteraction -> when (interaction) {
                    is AdvertisementInteraction.AdvertisementContainerReady -> eventFlow.emit(AdViewItemFetchedEvent(interaction.containerId))
                    is AdvertisementInteraction.AdvertisementLoggerClicked -> eventFlow.emit(OpenAdLoggerEvent(interaction.loggerItem))
                    is AdvertisementInteraction.AdvertisementLoaded -> {
                        val appContext = context.applicationContext
                        // Records the container-visible-until-filled metric for this ad, with its
                        // ad id, ad unit id and advertising parameters, built with the application
                        // context.
                        navigationHelper.pageTracker.addAdLoadingData(
                            createAdLoadingData(
                                appContext,
                                interaction.adId,
                                AdsLoadingMonitoringMetricName.ADLOAD_CONTAINERVISIBLE_UNTIL_CONTAINERFILLED.type,
                                interaction.adUnitId,
                                interaction.advertisingParameters
                            )
                        )
                    }
                }
            }
            // Only opens the menu; the choice comes back as SortingMenu.OptionClick or
            // MenuDismiss.
            Action.SortingButtonClick -> uiState.setSortingMenuVisible(true)
            is Action.SortingMenu -> handleSortingMenuAction(action)
            is Action.ResultFromFilterOverview -> onResultFromFilterOverview(action.container, action.isNewSearchResultFromFilter)
            is Action.SearchLocationPermissionAction -> handleSearchLocationPermissionAction(action)
            is Action.ResetFilterClick -> onResetFilterClick(action.taggingData)
        }
    }

    private suspend fun onFilterButtonClick(container: FilterContainerState, taggingData: TaggingDataModel) {
        // Forwarding is handed to launchCollect here, while onResetFilterClick awaits it inline.
        // The overview opens with the container carried by the action, not the one in state.
        launchCollect { navigationHelper.forwardPageView(taggingData) }
        eventFlow.emit(SearchFilterNavigationEvent(OpenFilterOverviewScreen(container)))
    }

    private suspend fun onFilterBubbleClick(bubbleState: FilterBubble) {
        launchCollect { navigationHelper.tagFilterBubbleClick(bubbleState) }
        val filterContainer = uiStateFlow.value.filterContainer
        val openFilterScreen: suspend (OpenFilterOverviewScreen) -> Unit = { screen ->
            eventFlow.emit(SearchFilterNavigationEvent(screen))
        }
        // A More bubble opens the overview with the state's filter container and does nothing when
        // that is null. A Default bubble goes to the helper's onFilterClick, which receives
        // openFilterScreen as its way to navigate.
        when (bubbleState) {
            is MoreFilterBubbleState -> if (filterContainer != null) {
                openFilterScreen(OpenFilterOverviewScreen(filterContainer))
            }
            is DefaultFilterBubbleState -> getSearchHelper().onFilterClick(bubbleState.filterId, filterContainer, openFilterScreen)
        }
    }

    private suspend fun onResultFromFilterOverview(container: SearchResultModel, isNewSearchResultFromFilter: Boolean) {
        WhLogger.log(
            LogCategory.USER_ACTION,
            this,
            "onResultFromFilterOverview called with reloadUrl: ${container.resultData.reloadUrl}, isNewSearchResultFromFilter: $isNewSearchResultFromFilter"
        )

        // Saved first, so reload and restore use this URL even when the result is not new.
        saveSearchUrl(container.resultData.reloadUrl)
        // Always applied as a new search, whatever isNewSearchResultFromFilter is.
        searchListStore.applyViewState(container, true)

        // A result that is not new from the filter only updates the view; tagging, the list reset
        // signal and the search log are skipped.
        if (!isNewSearchResultFromFilter) return

        // For a new result, the order is: tag, send the EmptyMessage signal, replace the
        // delegate's local filter container, then log.
        navigationHelper.tagPageView(container.taggingData)

        eventChannel.send(EmptyMessage)
        // A null filter container leaves the delegate's local copy as it was.
        container.filterContainer?.let { newFilterContainer ->
            getSearchHelper().filterContainerLocal = newFilterContainer
        }
        // The new search is logged at the filters' logging URL (the container meta's), as the
        // search repository sends it.
        container.filterContainer?.meta?.loggingUrl?.let { loggingUrl ->
            launchCollect { searchRepository.logSearch(loggingUrl) }
        }
    }

    /**
     * Takes the steps in this order: tag, log, announce, apply, signal. Example: pull-to-refresh
     * passes isNewSearch true, tagPageView true and updateResetUrl false, so it tags, applies and
     * sends EmptyMessage but logs no search. Load-more passes all three false and only applies the
     * page.
     */
    private suspend fun onSearchDataSuccess(
        result: SearchResultModel,
        isNewSearch: Boolean,
        tagPageView: Boolean,
        updateResetUrl: Boolean
    ) {
        if (tagPageView) {
            navigationHelper.tagPageView(result.taggingData)
        }
        // updateResetUrl only gates logSearch, which also needs a filter container with a logging
        // URL.
        if (updateResetUrl) {
            result.filterContainer?.meta?.loggingUrl?.let { loggingUrl ->
                launchCollect { searchRepository.logSearch(loggingUrl) }
            }
        }
        // SearchResultReceivedEvent goes out before the store is updated, and only for results
        // that carry a filter container.
        if (result.filterContainer != null) {
            eventFlow.emit(SearchResultReceivedEvent(result))
        }
        searchListStore.applyViewState(result, isNewSearch)
        // EmptyMessage follows only new searches, and only after the state is applied.
        if (isNewSearch) {
            eventChannel.send(EmptyMessage)
        }
    }

    private suspend fun onResetFilterClick(taggingData: TaggingDataModel) {
        // Tagging is awaited before the reset URL is read from state.
        navigationHelper.forwardPageView(taggingData)
        // The reset target is the filter container's reset-all url; with no filter container
        // the click is tagged but nothing reloads.
        uiStateFlow.value.filterContainer?.resetAllAction?.url?.let { resetUrl ->
            saveSearchUrl(resetUrl)
            // The reset URL has just become the saved URL, so a later ReloadClick or restore
            // reuses it.
            searchListStore.setSkeletonType(skeletonType)
            getSearchData(resetUrl, isNewSearch = true, tagPageView = true, updateResetUrl = false)
        }
    }

    private suspend fun handleSearchLocationPermissionAction(action: Action.SearchLocationPermissionAction) {
        // Precise and approximate grants run the same location load. A denial resets the store,
        // and a permanent denial also emits OpenAppSettingsEvent.
        when (action.action) {
            // Only raises the dialog flag; the dialog's outcome returns later as another
            // permission action.
            PermissionDialogRequired -> searchListStore.state.update {
                it.copy(showLocationPermissionDeniedDialog = true)
            }
            PermissionGranted -> loadSearchListWithLocationData()
            PermissionGrantedApproximate -> loadSearchListWithLocationData()
            PermissionDenied -> {
                searchListStore.reset()
            }
            PermissionPermanentlyDenied -> {
                searchListStore.reset()
                eventFlow.emit(OpenAppSettingsEvent)
            }
        }
    }

    private suspend fun handleSortingMenuAction(action: Action.SortingMenu) {
        when (action) {
            is Action.SortingMenu.OptionClick -> {
                with(action) {
                    // Unpacks the option's fields into onSortingOptionClick.
                    onSortingOptionClick(
                        newSearchUrl = newSearchUrl,
                        isNotVga = isNotVga,
                        taggingData = taggingData
                    )
                }
            }
            // Dismissing only hides the menu; no fetch happens.
            Action.SortingMenu.MenuDismiss -> searchListStore.setSortingMenuVisible(false)
        }
    }

    private suspend fun onWidgetNavigationAction(action: WidgetNavigationAction) {
        // Forwarding is awaited before the login check.
        navigationHelper.forwardPageView(action.taggingData)
        val isLoggedIn = userRepository.isUserAuthenticated()
        val isCreatingSearchAgent = action is WidgetNavigationAction.CreateSearchAgent

        // Only creating a search agent needs a login. Every other navigation action is emitted
        // whatever the login state.
        if (isCreatingSearchAgent && !isLoggedIn) {
            eventFlow.emit(LoginEvent)
        } else {
            eventFlow.emit(WidgetNavigationActionEvent(action))
        }
    }

    internal fun saveSearchUrl(searchUrl: String) {
        // Must use the same key as the savedSearchUrl getter. SavedStateHandle keeps the value
        // across process recreation.
        searchUrlStore["key.search_url.search_list"] = searchUrl
    }

    private fun getCurrentSearchUrlFromSavedState(): String? {
        // A blank saved URL counts as missing, so callers fall back or do nothing.
        return savedSearchUrl?.takeIf { it.isNotBlank() }
    }

    /**
     * Example: a blank reloadUrl with a saved URL present gives the saved one. A non-blank
     * reloadUrl wins even when the saved URL differs.
     */
    private fun getCurrentSearchUrl(): String? = uiStateFlow.value.reloadUrl.takeIf { it.isNotBlank() } ?: getCurrentSearchUrlFromSavedState()

    private suspend fun onKeywordSearchBarResetClick(taggingData: TaggingDataModel, keywordFilterId: String) {
        // The bar's name is cleared in state at once, before tagging and before the delegate
        // receives an empty keyword for this filter.
        searchListStore.setSearchName("")
        navigationHelper.forwardPageView(taggingData)
        getSearchHelper().onKeywordFilterReceived(keywordFilterId, "")
    }

    private suspend fun onKeywordSearchClick(keywordSearchBarState: KeywordSearchBarState) {
        // Find the corresponding KeywordSearchFilterState from the current data
        val keywordFilter = findKeywordFilter(keywordSearchBarState.filterId) ?: return
        // A missing keyword filter has already ended the click by this point, so nothing is tagged
        // or opened.
        navigationHelper.forwardPageView(keywordSearchBarState.taggingData)

        // Navigate to keyword suggestions screen
        eventFlow.emit(
            SearchFilterNavigationEvent(
                OpenKeywordSuggestions(
                    KeywordSuggestionsArguments(
                        keywordSearchBarState.filterId,
                        keywordFilter.searchUrl,
                        keywordSearchBarState.keyword,
                        keywordFilter.queryParameterName,
                        keywordFilter.placeholder,
                        null
                    )
                )
            )
        )
    }

    /**
     * Searches the filters of every group in the current container and returns the first keyword
     * filter with this id. A null container returns null without logging, while a missing filter
     * is logged as an exception but not thrown.
     */
    private fun findKeywordFilter(filterId: String?): KeywordSearchFilterState? {
        val container = uiStateFlow.value.filterContainer ?: return null

        val filter = container.filterGroups
            .flatMap { it.filters }
            .filterIsInstance<KeywordSearchFilterState>()
            .find { it.id == filterId }

        if (filter == null)
            WhLogger.logException(IllegalStateException("findKeywordFilter should always find a filter with type KeywordSearchFilterState, filter id: $filterId"))

        return filter
    }

    fun getSearchHelper() = searchHelper.value

    private suspend fun loadSearchListWithLocationData() {
        // Each readiness result leads to one outcome: a snackbar, a permission request, a
        // resolution event or the location fetch.
        when (val locationResult = locationRepository.checkLocationReadiness()) {
            LocationUnavailable -> {
                val errorMessage = context.applicationContext.getString(R.string.wh_error_location)
                eventChannel.send(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, errorMessage)))
            }
            LocationRequired -> {
                eventFlow.emit(RequestLocationPermissionEvent)
            }
            is LocationError -> {
                eventFlow.emit(ResolveLocationError2(locationResult.resolution))
            }
            LocationReady -> {
                val nearBySearchListUrl = nearBySearchListUrl
                // A null target is reported through throwIllegalState; if that returns, the let
                // below skips the load.
                if (nearBySearchListUrl == null) {
                    SharedUtils.throwIllegalState("nearBySearchListUrl is null", WhLogger)
                }
                nearBySearchListUrl?.let { searchUrl ->
                    searchListStore.setSkeletonType(skeletonType)

                    val locationProvider = locationRepository
                    // Only a ConnectSuccess whose value is a Location starts the fetch, and that
                    // location is passed to getSearchData.
                    val location = locationProvider.requestLocation()
                    // A failed request or a null location ends the flow silently; the skeleton set
                    // above is not cleared here.
                    ((location as? ConnectSuccess<*>)?.value as? Location)?.let {
                        getSearchData(
                            searchUrl,
                            isNewSearch = true,
                            tagPageView = true,
                            updateResetUrl = false,
                            location = it,
                        )
                    }
                }
            }
        }
    }

    private suspend fun onSortingOptionClick(newSearchUrl: String, isNotVga: Boolean, taggingData: TaggingDataModel?) {
        navigationHelper.forwardPageView(taggingData)
        searchListStore.setSortingMenuVisible(false)

        // isNotVga sends the option through the location flow and keeps its URL only in
        // nearBySearchListUrl, not in saved state. Otherwise the URL is saved and a plain new
        // search runs.
        if (isNotVga) {
            nearBySearchListUrl = newSearchUrl
            loadSearchListWithLocationData()
        } else {
            searchListStore.setSkeletonType(skeletonType)
            saveSearchUrl(newSearchUrl)
            getSearchData(
                newSearchUrl,
                isNewSearch = true,
                tagPageView = true,
                updateResetUrl = false,
            )
        }
    }

    /**
     * Read from SavedStateHandle on every access, so it reflects the last saveSearchUrl call.
     */
    val savedSearchUrl: String?
        get() = searchUrlStore.get<String>("key.search_url.search_list")

    /**
     * What the search list screen asks of this view model.
     */
    sealed interface Action : SearchListAction {
        /** An ad container of the list got its ad view; the pair names the ad and its container. */
        data class AdViewItemFetched(val containerId: Pair<*, *>) : Action

        // Handled by emitting NavigateBackEvent.
        data object BackClick : Action

        // Forwards the tagging, then opens the filter overview with this container.
        data class FilterButtonClick(val container: FilterContainerState, val taggingData: TaggingDataModel) : Action

        data class FilterBubbleClick(val bubbleState: FilterBubble) : Action

        data class KeywordSearchClick(val keywordSearchBarState: KeywordSearchBarState) : Action

        // Clears the bar's name and passes an empty keyword for this filter id to the delegate.
        data class KeywordSearchBarResetClick(val taggingData: TaggingDataModel, val keywordFilterId: String) : Action

        // Resets the pagination state and completes the page view.
        data object LifecycleDispose : Action

        // Pauses page view tagging when tagResult exists.
        data object LifecyclePauseOrDispose : Action

        // Resumes page view tagging when tagResult exists.
        data object LifecycleResume : Action

        // Asks for the next page; ignored while a page loads or when there is no next page URL.
        data object LoadMore : Action

        // Shows loading and fetches the current URL as a new, tagged search.
        data object PullToRefresh : Action

        // Shows the skeleton and fetches the current URL as a new, tagged search.
        data object ReloadClick : Action

        // Refetches the current URL and applies it without tagging or logging.
        data object RefreshAfterFilterRequest : Action

        /** A filter screen's result, handed to the filter result receiver. */
        data class SearchFilterResult(val container: FilterEvent) : Action

        /** isInFirstItem: the list shows its first item, so the expanded bars come back. */
        data class Scroll(val isInFirstItem: Boolean) : Action

        // Shown as a short snackbar through eventChannel.
        data class ShowSnackbarError(val errorMessage: String) : Action

        // Wraps any widget action; handleAction routes it by widget action type.
        data class SearchListWidgetInteraction(val action: WidgetAction) : Action

        data object SortingButtonClick : Action

        sealed interface SortingMenu : Action {
            /**
             * With isNotVga true, newSearchUrl goes through the location readiness flow instead of
             * being fetched directly.
             */
            data class OptionClick(val newSearchUrl: String, val isNotVga: Boolean, val taggingData: TaggingDataModel?) : SortingMenu

            data object MenuDismiss : SortingMenu
        }

        // With isNewSearchResultFromFilter false, the result is only saved and applied.
        data class ResultFromFilterOverview(val container: SearchResultModel, val isNewSearchResultFromFilter: Boolean) : Action

        // Carries the outcome of the location permission request.
        data class SearchLocationPermissionAction(val action: LocationPermissionResult) : Action

        // Reloads at the filter container's reset-all URL, when there is one.
        data class ResetFilterClick(val taggingData: TaggingDataModel) : Action
    }
}
