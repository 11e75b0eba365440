/*
 * Drives a seller profile search screen: handleAction turns each SellerProfileAction into state
 * updates, tagging calls, events or a new load, and results and UI flags go into the state flow
 * owned by skeletonStateHolder. The current search URL lives in SavedStateHandle under one key, so
 * reloads, retries and a restored screen reuse the last URL that a filter, sort or reset chose.
 * Every fetch goes through fetchSellerProfileData: success runs onFetchSuccess, and failure runs a
 * callback the caller picks. One-off outputs leave by two routes: navigation, filter and favorite
 * events through eventFlow, and snackbar messages through a channel that holds one message. Follow
 * and search-agent actions check sign-in first, and reloadOnResume links a follow navigation to
 * one background reload on the next resume.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import android.location.Location
import androidx.compose.material3.SnackbarDuration
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.entries.sharedsearchlist.FilterResultReceiver
import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState.SkeletonType
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.FavoriteAdvertHandler
import at.syrodor.widgets.ui.renderer.AdvertisementInteraction
import at.syrodor.widgets.ui.renderer.WidgetImpression
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.MoreFilterBubbleState
import at.syrodor.whlog.WhLogger
import unnamed.EmptyMessage
import unnamed.WhExceptionWrapper
import unnamed.WidgetAction
import unnamed.FailureResult2
import at.syrodor.search_list_new.util.FilterActionDelegate
import unnamed.FilterBubble
import unnamed.FilterEvent
import unnamed.LocationPermissionResult
import unnamed.FilterSearchResult
import unnamed.LocationReady
import unnamed.LocationRequired
import unnamed.LocationRepository
import unnamed.LocationUnavailable
import unnamed.LocationError
import unnamed.CreateSearchAgentRequest
import unnamed.LoginEvent
import unnamed.NavigateBack
import unnamed.WidgetNavigationActionEvent
import unnamed.OpenAppSettingsEvent
import unnamed.OpenFilterOverviewScreen
import unnamed.PermissionPermanentlyDenied
import unnamed.PermissionGrantedApproximate
import unnamed.PermissionDenied
import unnamed.PermissionGranted
import unnamed.PermissionDialogRequired
import unnamed.RequestLocationPermission
import unnamed.ResolveLocationError2
import unnamed.ResourceProvider
import unnamed.LocationSubmitter
import unnamed.SellerProfileAction
import unnamed.SellerProfileCallbacks
import unnamed.UpdateSearchResultEvent
import unnamed.SellerProfileModel
import unnamed.SellerProfileRepository
import unnamed.SellerProfileScreenState
import unnamed.ShowSnackbarEvent
import unnamed.DefaultFilterBubbleState
import unnamed.SearchStateHolder
import unnamed.SnackbarMessage
import unnamed.SortingMenuDismissed
import unnamed.SortingOptionSelected
import unnamed.ConnectSuccess
import unnamed.TaggingDataModel
import unnamed.SellerProfileTagger
import at.syrodor.data.repositories.user.UserCredentialRepository
import unnamed.ScopeContexts
import unnamed.toSellerProfileModel

/**
 * sellerSearchUrl is used only when savedState holds no URL yet, and skeletonTypeValue is an index
 * into SkeletonType.values().
 */
class SellerProfileViewModel(
    environment: ScopeContexts,
    sellerSearchUrl: String,
    skeletonTypeValue: Int,
    val savedState: SavedStateHandle,
    val skeletonStateHolder: SearchStateHolder,
    val searchResultConverter: LocationSubmitter,
    val taggingTracker: SellerProfileTagger,
    val favoriteAdvertHandler: FavoriteAdvertHandler,
    val userRepository: UserCredentialRepository,
    val sellerProfileRepository: SellerProfileRepository,
    val resourceProvider: ResourceProvider,
    val locationRepository: LocationRepository
) : BaseViewModel<SellerProfileAction>(environment), KoinComponent {

    /**
     * Set only by onSortingOptionClick for a geo sorting option, and read only by
     * loadSellerProfileWithLocationData. Unlike the main search URL, it is never written to
     * savedState.
     */
    var nearBySearchListUrl: String? = null
    /**
     * onFollowSeller sets it before navigating for a signed-in user, and LifecycleResume consumes
     * it to run one background reload.
     */
    var reloadOnResume = false

    /**
     * This is the holder's own MutableStateFlow, so reads of stateFlow.value see every update made
     * through skeletonStateHolder.state.
     */
    val stateFlow: MutableStateFlow<SellerProfileScreenState> = skeletonStateHolder.state

    /**
     * Created with no replay and no buffer, so emit suspends until the current collectors take the
     * event, and an event emitted while nothing collects is dropped.
     */
    val eventFlow = MutableSharedFlow<Any>()

    /**
     * With capacity one, a second send before the first message is received suspends the caller,
     * which stalls the action being handled. It carries ShowSnackbarEvent values and the
     * EmptyMessage sent after some loads.
     */
    val snackbarChannel = Channel<Any>(1)
    /**
     * receiveAsFlow hands each message to exactly one collector, and messages stay in the channel
     * until they are collected.
     */
    val snackbarEvents: Flow<Any> = snackbarChannel.receiveAsFlow()

    /**
     * These are resolved lazily with the seller profile's filter search source and this view
     * model's scope. The first access comes from init, through fetchSellerProfileData.
     */
    val searchActionDelegate: FilterActionDelegate by inject { parametersOf(null, viewModelScope, searchResultConverter) }

    /**
     * init forwards its events to eventFlow. It also handles default filter bubble clicks and is
     * the parameter that filterResultReceiver is built with.
     */
    val filterActionDelegate: FilterActionDelegate by inject { parametersOf(null, viewModelScope, searchResultConverter) }

    /**
     * Each SellerFilterResult action hands its FilterEvent to this receiver together with
     * sellerProfileCallbacks.
     */
    val filterResultReceiver: FilterResultReceiver by inject { parametersOf(filterActionDelegate) }

    /**
     * Built once from this view model, and passed to filterResultReceiver.process with every
     * filter result.
     */
    val sellerProfileCallbacks: SellerProfileCallbacks = SellerProfileCallbacks(this)

    /**
     * skeletonTypeValue is an ordinal: 0 picks the first constant, and a value outside the range
     * throws when the view model is constructed. Every skeleton this screen shows uses this type.
     */
    val skeletonType: SkeletonType = SkeletonType.values()[skeletonTypeValue]

    init {
        // The constructor URL is stored only when nothing is saved. After a restore, the saved URL
        // wins over the argument, and that URL may carry filters or a sort chosen since.
        if (savedState.get<String>("key.seller_search_url.seller_profile") == null) {
            saveSellerProfileUrl(sellerSearchUrl)
        }

        // Event forwarding starts before the skeleton and the first fetch. The first load tags no
        // screen view and applies no reset-all, but it does send EmptyMessage after success.
        collectFilterActionDelegateEvents()
        collectFavoriteAdvertHandlerEvents()
        skeletonStateHolder.showSkeleton(skeletonType)
        fetchSellerProfileData(
            savedState.get<String>("key.seller_search_url.seller_profile"),
            trackingScreenView = false,
            applyResetAllFilterToSellerProfile = false,
            keepSellerSearchToFilterReference = true
        )
    }

    private fun collectFilterActionDelegateEvents() {
        launchCollect {
            filterActionDelegate.events.collect { eventFlow.emit(it) }
        }
    }

    private fun collectFavoriteAdvertHandlerEvents() {
        launchCollect {
            favoriteAdvertHandler.events.collect { eventFlow.emit(it) }
        }
    }

    /**
     * Every load comes through here. A null URL is logged and returns with the state unchanged,
     * which is what happens when savedState holds no URL. Otherwise searchActionDelegate fetches
     * the URL, with a location when one is given. Success calls onFetchSuccess with the three
     * flags and updateViewMoreCallback. Failure passes its error wrapper to
     * notifyItemMovedCallback, which by default shows the error state through skeletonStateHolder.
     */
    @JvmOverloads
    fun fetchSellerProfileData(
        sellerSearchUrlSellerProfile: String?,
        trackingScreenView: Boolean,
        applyResetAllFilterToSellerProfile: Boolean,
        keepSellerSearchToFilterReference: Boolean,
        userLatLocation: Location? = null,
        notifyItemMovedCallback: suspend (WhExceptionWrapper) -> Unit = { skeletonStateHolder.showError(it.errorMessage) },
        updateViewMoreCallback: suspend (SellerProfileModel) -> Unit = {}
    ) {
        if (sellerSearchUrlSellerProfile == null) {
            WhLogger.logException(IllegalStateException("sellerprofile url should never be null"))
            return
        }
        // The failure lambda ignores its second argument and uses only the error wrapper.
        searchActionDelegate.fetchSearchResultList(
            sellerSearchUrlSellerProfile,
            userLatLocation,
            { result ->
                onFetchSuccess(
                    result,
                    trackingScreenView,
                    applyResetAllFilterToSellerProfile,
                    keepSellerSearchToFilterReference,
                    updateViewMoreCallback
                )
            },
            { failure, _ -> notifyItemMovedCallback(failure.errorWrapper) }
        )
    }

    // Reloads the stored seller search without tagging a screen view or showing the skeleton.
    private fun reloadSellerProfileInBackground(onReloaded: suspend (SellerProfileModel) -> Unit = {}) {
        // A failure here becomes a short snackbar with the throwable's message, or an empty text
        // when it has none, instead of the error state, so the content already on screen stays.
        // Because keepSellerSearchToFilterReference is false, no EmptyMessage is sent, and
        // onReloaded runs after the result is applied.
        fetchSellerProfileData(
            savedState.get<String>("key.seller_search_url.seller_profile"),
            trackingScreenView = false,
            applyResetAllFilterToSellerProfile = false,
            keepSellerSearchToFilterReference = false,
            notifyItemMovedCallback = { error ->
                snackbarChannel.send(
                    ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, error.throwable.message.orEmpty()))
                )
            },
            updateViewMoreCallback = onReloaded
        )
    }

    /**
     * Logs first, then dispatches. Scroll is never logged. The three lifecycle actions log under
     * LIFECYCLE, and every other action logs under USER_ACTION. Widget interactions log both the
     * action's and the interaction's class name.
     */
    override suspend fun handleAction(action: SellerProfileAction) {
        val isScroll = action is Action.Scroll
        if (!isScroll) {
            val isLifecycleAction = action is Action.LifecycleDispose ||
                action is Action.LifecyclePauseOrDispose ||
                action is Action.LifecycleResume
            if (action is Action.SellerProfileWidgetInteraction) {
                val interaction = action.interaction
                // ad interactions and impressions are not logged
                if (interaction !is AdvertisementInteraction && interaction !is WidgetImpression) {
                    WhLogger.log(
                        LogCategory.USER_ACTION,
                        this,
                        "onAction: ${action.javaClass.simpleName} - ${interaction.javaClass.simpleName}"
                    )
                }
            } else if (isLifecycleAction) {
                WhLogger.log(LogCategory.LIFECYCLE, this, "onAction: " + action.javaClass.simpleName)
            } else {
                WhLogger.log(LogCategory.USER_ACTION, this, "onAction: " + action.javaClass.simpleName)
            }
        }

        // Widget interactions split four ways: UI actions are handled below, navigation actions go
        // to onWidgetNavigationAction, impressions are only tagged, and advertisement interactions
        // are ignored.
        when (action) {
            is Action.SellerProfileWidgetInteraction -> when (val interaction = action.interaction) {
                is WidgetUiAction -> {
                    when (interaction) {
                        is WidgetUiAction.FavoritesAction -> favoriteAdvertHandler.handleAction(interaction)
                        is WidgetUiAction.AdRowAction -> when (interaction) {
                            is WidgetUiAction.AdRowAction.AdRowFirstImageSwipe ->
                                taggingTracker.widgetTagger.tagSwipe(interaction.taggingData)
                            is WidgetUiAction.AdRowAction.AdRowImageSwipe -> {
                                // The ad id and the swiped image position go through withParameter
                                // into searchResultState. update retries on concurrent changes, so
                                // other state edits are not lost.
                                val adId = interaction.widgetId
                                val imageIndex = interaction.imagePosition
                                skeletonStateHolder.state.update {
                                    it.copy(
                                        searchResultState = skeletonStateHolder.withParameter(
                                            it.searchResultState, adId, imageIndex
                                        )
                                    )
                                }
                            }
                            is WidgetUiAction.AdRowAction.GridAdImageSwipe -> {
                                // Grid swipes pass the grid container id as well as the ad id and
                                // position to withColumn.
                                val gridId = interaction.gridContainerId
                                val adId = interaction.gridAdItemId
                                val imageIndex = interaction.imagePosition
                                skeletonStateHolder.state.update {
                                    it.copy(
                                        searchResultState = skeletonStateHolder.withColumn(
                                            it.searchResultState, gridId, adId, imageIndex
                                        )
                                    )
                                }
                            }
                        }
                        is WidgetUiAction.FilterBubbleClickAction -> onFilterBubbleClick(interaction.bubble)
                        is WidgetUiAction.SortAction -> when (interaction) {
                            // The sorting menu is only a state flag: the button sets it true, a
                            // dismissal sets it false, and choosing an option clears it in
                            // onSortingOptionClick.
                            WidgetUiAction.SortAction.SortingButtonClick -> skeletonStateHolder.showSortingMenu(true)
                            is WidgetUiAction.SortAction.SortingMenuAction -> when (val menuEvent = interaction.action) {
                                SortingMenuDismissed -> skeletonStateHolder.showSortingMenu(false)
                                is SortingOptionSelected -> onSortingOptionClick(
                                    menuEvent.url,
                                    menuEvent.withGeoFilter,
                                    menuEvent.taggingData
                                )
                            }
                        }
                        is WidgetUiAction.FollowSellerAction -> onFollowSeller(interaction.createSearchAgentAction, true)
                        is WidgetUiAction.UnfollowSellerAction -> onUnfollowSellerAction(interaction)
                        is WidgetUiAction.ResetAllClickAction -> onResetAllClick(interaction)
                    }
                }
                is WidgetNavigationAction -> onWidgetNavigationAction(interaction)
                is WidgetImpression -> taggingTracker.widgetTagger.tagImpression(interaction.taggingData)
                is AdvertisementInteraction -> Unit
            }
            // Ignored while a load is running, and also when there is no next page URL.
            Action.LoadNextPage -> {
                if (!stateFlow.value.searchResultState.isLoading) {
                    val nextPageUrl = stateFlow.value.searchResultState.nextPageUrl
                    if (nextPageUrl != null) {
                        // The error and loading states are cleared, and searchResultState goes
                        // through negate before the request starts.
                        skeletonStateHolder.state.update {
                            it.copy(
                                errorState = null,
                                loadingState = null,
                                searchResultState = skeletonStateHolder.negate(it.searchResultState)
                            )
                        }
                        // The next page URL is fetched without being saved, so savedState keeps
                        // the search URL and a later reload starts again from it. Failures use the
                        // default error callback.
                        fetchSellerProfileData(
                            nextPageUrl,
                            trackingScreenView = false,
                            applyResetAllFilterToSellerProfile = false,
                            keepSellerSearchToFilterReference = false
                        )
                    }
                }
            }
            is Action.ResultFromFilterOverview ->
                onResultFromFilterOverview(action.model, action.isNewSearchResultFromFilter)
            is Action.SellerFilterResult ->
                filterResultReceiver.process(action.result, sellerProfileCallbacks)
            // The navigation itself is left to whoever collects eventFlow.
            Action.BackClick -> eventFlow.emit(NavigateBack)
            // Shows the skeleton and refetches the saved URL with a screen view tag and reset-all
            // applied, the same flags that filter, sort and reset loads use.
            Action.ReloadClick -> {
                skeletonStateHolder.showSkeleton(skeletonType)
                fetchSellerProfileData(
                    savedState.get<String>("key.seller_search_url.seller_profile"),
                    trackingScreenView = true,
                    applyResetAllFilterToSellerProfile = true,
                    keepSellerSearchToFilterReference = true
                )
            }
            is Action.ResetFilterClick -> onResetFilterClick(action.taggingData)
            Action.LifecycleResume -> {
                // A null impressionTracker skips page-view tracking here and in the two actions
                // below.
                taggingTracker.impressionTracker?.resumePageView()
                if (reloadOnResume) {
                    // Cleared before the reload, so a second resume does not reload again.
                    reloadOnResume = false
                    reloadSellerProfileInBackground()
                }
            }
            // Pause and dispose only pause the page view; only LifecycleDispose completes it.
            Action.LifecyclePauseOrDispose -> taggingTracker.impressionTracker?.pausePageView()
            Action.LifecycleDispose -> taggingTracker.impressionTracker?.completePageView()
            is Action.ShowSnackbarError ->
                snackbarChannel.send(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, action.message)))
            Action.DismissUnfollowConfirmationDialog ->
                skeletonStateHolder.state.update { it.copy(unfollowConfirmationAction = null) }
            is Action.SellerLocationPermissionAction -> when (action.result) {
                // A permanent denial hides the rationale and opens the app settings, and a plain
                // denial only hides it. Both grant results, precise or approximate, start the
                // location-based load.
                PermissionPermanentlyDenied -> {
                    skeletonStateHolder.hideLocationPermissionRationale()
                    eventFlow.emit(OpenAppSettingsEvent)
                }
                PermissionDenied -> skeletonStateHolder.hideLocationPermissionRationale()
                PermissionDialogRequired ->
                    skeletonStateHolder.state.update { it.copy(showLocationPermissionRationale = true) }
                PermissionGranted -> loadSellerProfileWithLocationData()
                PermissionGrantedApproximate -> loadSellerProfileWithLocationData()
            }
            // The reload runs first. Its callback runs after applyResult in onFetchSuccess, so it
            // reads searchAgentData from the state just applied. withTagging is false, so the
            // replay tags no second click.
            Action.ReloadAndReplayFollowAfterLogin -> reloadSellerProfileInBackground {
                // repeats the follow that was interrupted by the login
                val searchAgentData = stateFlow.value.searchAgentData
                val followAction = if (searchAgentData != null) WidgetActionMapper.toNavigationAction(searchAgentData) else null
                if (followAction is WidgetNavigationAction.CreateSearchAgent) {
                    onFollowSeller(followAction, false)
                }
            }
            // Null searchAgentData, or data that maps to no navigation action, is logged. Any
            // other result goes through onWidgetNavigationAction, which tags it and, for
            // CreateSearchAgent, checks sign-in.
            Action.FloatingSearchAgentButtonClick -> {
                val searchAgentData = stateFlow.value.searchAgentData
                val navigationAction = if (searchAgentData != null) WidgetActionMapper.toNavigationAction(searchAgentData) else null
                if (navigationAction == null) {
                    WhLogger.logException(IllegalStateException("onCreateSearchAgentAction should not be null here"))
                } else {
                    onWidgetNavigationAction(navigationAction)
                }
            }
            is Action.Scroll -> {
                val isScrolled = action.isScrolled
                skeletonStateHolder.state.update { it.copy(isScrolled = isScrolled) }
            }
        }
    }

    private suspend fun onFilterBubbleClick(filterBubble: FilterBubble) {
        // Tagging runs in its own launched coroutine, so the click is handled without waiting for
        // it.
        launchCollect { taggingTracker.tagClick(filterBubble.taggingData) }
        val filterActionDelegate = filterActionDelegate
        val filterContainerState = stateFlow.value.filterContainerState
        val onFilterEvent: suspend (Any) -> Unit = { eventFlow.emit(it) }
        // The more bubble opens the overview only when the state has a filter container, and
        // otherwise only tags the click. A default bubble passes its id, the container state
        // (possibly null) and a forwarder into eventFlow to filterActionDelegate.
        when (filterBubble) {
            is MoreFilterBubbleState -> {
                if (filterContainerState != null) {
                    onFilterEvent(OpenFilterOverviewScreen(filterContainerState))
                }
            }
            is DefaultFilterBubbleState ->
                filterActionDelegate.onFilterClick(filterBubble.filterId, filterContainerState, onFilterEvent)
        }
    }

    suspend fun isUserAuthenticated(): Boolean {
        return userRepository.isUserAuthenticated()
    }

    /**
     * checkLocationReadiness gives four outcomes: ask for the permission, show a short snackbar
     * from a string resource, ask the UI to resolve the error with the given resolution, or load.
     * Only the ready case reads nearBySearchListUrl. A null URL is logged and returns before any
     * skeleton is shown.
     */
    suspend fun loadSellerProfileWithLocationData() {
        when (val locationStatus = locationRepository.checkLocationReadiness()) {
            LocationRequired -> eventFlow.emit(RequestLocationPermission)
            LocationUnavailable -> {
                val message = resourceProvider.context.getString(2131952860)
                snackbarChannel.send(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, message)))
            }
            is LocationError -> eventFlow.emit(ResolveLocationError2(locationStatus.resolution))
            LocationReady -> {
                if (nearBySearchListUrl == null) {
                    WhLogger.logException(IllegalStateException("nearBySearchListUrl is null"))
                }
                val url = nearBySearchListUrl ?: return
                // The skeleton appears before the location request, and the fetch starts only when
                // a location comes back. The URL loaded is the parked geo sorting URL, which is
                // not written to savedState.
                skeletonStateHolder.showSkeleton(skeletonType)
                val location = locationRepository.requestLocation().getOrNull() as Location?
                if (location != null) {
                    fetchSellerProfileData(
                        url,
                        trackingScreenView = true,
                        applyResetAllFilterToSellerProfile = true,
                        keepSellerSearchToFilterReference = true,
                        userLatLocation = location
                    )
                }
            }
        }
    }

    /**
     * A result that toSellerProfileModel turns into null is dropped and leaves the state
     * untouched. Otherwise the order is fixed: an optional load tag, the update event, applyResult
     * with the reset-all flag, EmptyMessage when keepSellerSearchToFilterReference is true, and
     * finally updateViewMoreCallback, which therefore sees the applied result.
     */
    suspend fun onFetchSuccess(
        result: FilterSearchResult,
        trackingScreenView: Boolean,
        applyResetAllFilterToSellerProfile: Boolean,
        keepSellerSearchToFilterReference: Boolean,
        updateViewMoreCallback: suspend (SellerProfileModel) -> Unit
    ) {
        val sellerProfileModel = result.toSellerProfileModel() ?: return
        if (trackingScreenView) {
            taggingTracker.tagLoad(sellerProfileModel.taggingData)
        }
        // UpdateSearchResultEvent is emitted only when the result carries a filter container.
        if (sellerProfileModel.filterContainerModel != null) {
            eventFlow.emit(UpdateSearchResultEvent(result))
        }
        skeletonStateHolder.applyResult(sellerProfileModel, applyResetAllFilterToSellerProfile)
        if (keepSellerSearchToFilterReference) {
            snackbarChannel.send(EmptyMessage)
        }
        updateViewMoreCallback(sellerProfileModel)
    }

    /**
     * For a signed-in user it sets reloadOnResume and then emits the navigation event. Otherwise
     * it emits CreateSearchAgentRequest. The replay in ReloadAndReplayFollowAfterLogin passes
     * withTagging false.
     */
    suspend fun onFollowSeller(action: WidgetNavigationAction.CreateSearchAgent, withTagging: Boolean) {
        if (withTagging) {
            taggingTracker.tagClick(action.taggingData)
        }
        val isLoggedIn = isUserAuthenticated()
        if (isLoggedIn) {
            reloadOnResume = true
            eventFlow.emit(WidgetNavigationActionEvent(action))
        } else {
            eventFlow.emit(CreateSearchAgentRequest)
        }
    }

    suspend fun onResetAllClick(data: WidgetUiAction.ResetAllClickAction) {
        taggingTracker.tagClick(data.taggingData)
        // The URL is saved before the fetch, so a later reload or a restored screen uses the reset
        // URL.
        saveSellerProfileUrl(data.resetUrl)
        skeletonStateHolder.showSkeleton(skeletonType)
        fetchSellerProfileData(
            data.resetUrl,
            trackingScreenView = true,
            applyResetAllFilterToSellerProfile = true,
            keepSellerSearchToFilterReference = true
        )
    }

    /**
     * The reset URL comes from the filter container state's reset-all action, not from the action.
     * With no container or no URL, only the click is tagged.
     */
    suspend fun onResetFilterClick(response: TaggingDataModel) {
        taggingTracker.tagClick(response)
        val filterContainerState = stateFlow.value.filterContainerState
        if (filterContainerState != null) {
            val resetUrl = filterContainerState.resetAllAction.url
            if (resetUrl != null) {
                saveSellerProfileUrl(resetUrl)
                skeletonStateHolder.showSkeleton(skeletonType)
                fetchSellerProfileData(
                    resetUrl,
                    trackingScreenView = true,
                    applyResetAllFilterToSellerProfile = true,
                    keepSellerSearchToFilterReference = true
                )
            }
        }
    }

    /**
     * Applies a model that is already loaded, with no fetch. The saved URL and applyResult with
     * reset-all happen every time. Only a new result from the filter also tags a load, sends
     * EmptyMessage and stores the filter container on searchActionDelegate. A null container
     * leaves the stored one unchanged.
     */
    suspend fun onResultFromFilterOverview(data: SellerProfileModel, fromFilter: Boolean) {
        WhLogger.log(
            LogCategory.USER_ACTION,
            this,
            "onResultFromFilterOverview called with reloadUrl: ${data.metaData.reloadUrl}, isNewSearchResultFromFilter: $fromFilter"
        )
        saveSellerProfileUrl(data.metaData.reloadUrl)
        skeletonStateHolder.applyResult(data, true)
        if (!fromFilter) {
            return
        }
        taggingTracker.tagLoad(data.taggingData)
        snackbarChannel.send(EmptyMessage)
        val filterContainerModel = data.filterContainerModel
        if (filterContainerModel != null) {
            searchActionDelegate.filterContainerLocal = filterContainerModel
        }
    }

    /**
     * The click is tagged and the menu closed first. A plain sort shows the skeleton, saves the
     * URL and fetches it. A geo sort parks the URL in nearBySearchListUrl, and a granted
     * permission result later calls loadSellerProfileWithLocationData again, which reads the
     * parked URL.
     */
    suspend fun onSortingOptionClick(url: String, withGEOFilter: Boolean, tagging: TaggingDataModel) {
        taggingTracker.tagClick(tagging)
        skeletonStateHolder.showSortingMenu(false)
        if (!withGEOFilter) {
            skeletonStateHolder.showSkeleton(skeletonType)
            saveSellerProfileUrl(url)
            fetchSellerProfileData(
                url,
                trackingScreenView = true,
                applyResetAllFilterToSellerProfile = true,
                keepSellerSearchToFilterReference = true
            )
            return
        }
        nearBySearchListUrl = url
        loadSellerProfileWithLocationData()
    }

    /**
     * When showConfirmationDialog is true, only the dialog is shown, holding the action, and no
     * request is sent.
     */
    suspend fun onUnfollowSellerAction(action: WidgetUiAction.UnfollowSellerAction) {
        taggingTracker.tagClick(action.taggingData)
        if (action.showConfirmationDialog) {
            skeletonStateHolder.showUnfollowAction(true, action)
            return
        }
        // The follow button is disabled and the dialog hidden before the request, and only a
        // failure enables the button again.
        skeletonStateHolder.setFollowButtonEnabled(false)
        skeletonStateHolder.showUnfollowAction(false, action)
        val ret = sellerProfileRepository.unfollowSeller(action.deleteUrl)
        if (ret is ConnectSuccess<*>) {
            // On success, a background reload refetches the saved URL.
            reloadSellerProfileInBackground()
        }
        if (ret is FailureResult2) {
            skeletonStateHolder.setFollowButtonEnabled(true)
            // A failure without a throwable message shows an empty snackbar text.
            val message = ret.errorWrapper.throwable.message.orEmpty()
            snackbarChannel.send(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, message)))
        }
    }

    /**
     * Every navigation action is tagged. CreateSearchAgent also needs sign-in, and without it
     * LoginEvent is emitted instead. Unlike onFollowSeller, this path never sets reloadOnResume.
     */
    suspend fun onWidgetNavigationAction(action: WidgetNavigationAction) {
        suspend fun onCreateSearchAgentAction(agent: WidgetNavigationAction.CreateSearchAgent) {
            val isLoggedIn = isUserAuthenticated()
            if (isLoggedIn) {
                eventFlow.emit(WidgetNavigationActionEvent(agent))
            } else {
                eventFlow.emit(LoginEvent)
            }
        }

        taggingTracker.tagClick(action.taggingData)
        if (action is WidgetNavigationAction.CreateSearchAgent) {
            onCreateSearchAgentAction(action)
        } else {
            eventFlow.emit(WidgetNavigationActionEvent(action))
        }
    }

    /**
     * A null url is stored as null. Later reads then yield null, and fetchSellerProfileData logs
     * that and loads nothing.
     */
    fun saveSellerProfileUrl(url: String?) {
        savedState["key.seller_search_url.seller_profile"] = url
    }
    /**
     * What the seller profile screen asks of this view model.
     */
    sealed interface Action : SellerProfileAction {
        /** isScrolled: the list is scrolled away from its first item. */
        data class Scroll(val isScrolled: Boolean) : Action

        /**
         * Completes the impression tracker's page view.
         */
        data object LifecycleDispose : Action

        /**
         * Pauses the impression tracker's page view.
         */
        data object LifecyclePauseOrDispose : Action

        /**
         * Resumes the page view and runs any pending background reload.
         */
        data object LifecycleResume : Action

        /**
         * Wraps any widget action: advertisement interactions are ignored and impressions only
         * tagged.
         */
        data class SellerProfileWidgetInteraction(val interaction: WidgetAction) : Action

        /**
         * Does nothing while loading or when the state has no next page URL.
         */
        data object LoadNextPage : Action

        /**
         * isNewSearchResultFromFilter decides whether a load is tagged and the filter container is
         * stored.
         */
        data class ResultFromFilterOverview(val model: SellerProfileModel, val isNewSearchResultFromFilter: Boolean) : Action

        /** A filter screen's result, handed to the filter result receiver. */
        data class SellerFilterResult(val result: FilterEvent) : Action

        /**
         * Emits NavigateBack on eventFlow.
         */
        data object BackClick : Action

        /**
         * Shows the skeleton and refetches the saved URL.
         */
        data object ReloadClick : Action

        /**
         * taggingData is the click tag, and the reset URL comes from the filter container state.
         */
        data class ResetFilterClick(val taggingData: TaggingDataModel) : Action

        /**
         * Shown as a short snackbar through snackbarChannel.
         */
        data class ShowSnackbarError(val message: String) : Action

        /**
         * Clears unfollowConfirmationAction, which hides the dialog.
         */
        data object DismissUnfollowConfirmationDialog : Action

        /**
         * result picks the settings, rationale or location-load path.
         */
        data class SellerLocationPermissionAction(val result: LocationPermissionResult) : Action

        /** Back from the login that a follow asked for: reload, then follow again. */
        data object ReloadAndReplayFollowAfterLogin : Action

        /**
         * Acts on the search agent data held in the current state.
         */
        data object FloatingSearchAgentButtonClick : Action
    }
}
