/*
 * Drives a widget feed screen. It loads feed data from a repository, optionally with the device
 * location, cohort ids and consented vendor keys, and turns the result into a loading, error or
 * widget-list state held in a shared state flow. UI input arrives as Action values in
 * handleAction, which updates that state, tags interactions through the coordinator, or emits
 * one-shot navigation and snackbar events on two shared flows. Every write to the state reads the
 * current value, builds a modified copy and retries compareAndSet until no concurrent write came
 * in between. Login changes and profile picture updates are collected from construction on, and
 * each login change triggers a full reload.
 */
package at.syrodor.feed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.material3.SnackbarDuration
import androidx.core.location.LocationManagerCompat
import at.syrodor.data.repositories.common.location.LocationRepositoryImpl
import at.syrodor.data.repositories.feed.FeedRepositoryImpl
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.network_core.impl.NetworkStatusImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.ui.renderer.AdvertisementInteraction
import at.syrodor.widgets.ui.renderer.WidgetRenderable
import at.syrodor.widgets.ui.renderer.WidgetImpression
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import unnamed.AppConfig
import unnamed.CardContent
import unnamed.CardWidgetState
import unnamed.ConnectSuccess
import unnamed.ConsentProvider
import unnamed.ConsentSource
import unnamed.ErrorState2
import unnamed.FailureResult2
import unnamed.FeedCoordinator
import unnamed.FeedModel
import unnamed.FeedHeaderState
import unnamed.FeedStateHolder
import unnamed.GreetingProfileWidgetState
import unnamed.GreetingWidgetState
import unnamed.LocationRepository
import unnamed.OpenAppSettingsEvent
import unnamed.OpenDebugMenuEvent
import unnamed.PrivacySettingsUseCase
import unnamed.RequestLocationPermissionEvent
import unnamed.ScopeContexts
import at.syrodor.data.repositories.user.UserCredentialRepository
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarMessage
import unnamed.TaggingDataModel
import unnamed.TeaserWidgetState
import unnamed.UserNamesSource
import at.syrodor.whlog.WhLogger
import unnamed.WidgetAction
import unnamed.WidgetNavigationActionEvent
import unnamed.WidgetState
import unnamed.observeChanges
import unnamed.pickOne

/**
 * locationRepository is cast to LocationRepositoryImpl and consentTracker to ConsentSource during
 * every load, so both must be those types or the cast throws. contextWrapper is used only to
 * resolve the offline snackbar text.
 */
class FeedViewModel(
    scopeContexts: ScopeContexts,
    private val contextWrapper: AppConfig,
    private val feedRepository: FeedRepositoryImpl,
    private val feedCoordinator: FeedCoordinator,
    private val networkStatus: NetworkStatusImpl,
    private val welredorTracker: WhWelredorImpl,
    private val feedState: FeedStateHolder,
    private val userRepository: UserCredentialRepository,
    private val userProfileRepository: PrivacySettingsUseCase,
    private val locationRepository: LocationRepository,
    private val consentTracker: ConsentProvider,
) : BaseViewModel<FeedViewModel.Action>(scopeContexts) {

    /**
     * This is the same flow as feedState.state, so writes made inside the feedState.state.run
     * blocks and writes made through stateFlow change one shared state.
     */
    val stateFlow = feedState.state
    /**
     * actionFlow carries navigation, debug menu, settings and permission requests, while eventFlow
     * carries snackbars. Both are created with no replay and no buffer: an emit suspends until
     * current subscribers take the value, and an event emitted while nobody collects is lost.
     */
    val actionFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * This is replaced on every successful load with the names from the first widget that is a
     * UserNamesSource, or with null when no such widget exists. While it is null,
     * UpdateGreetingMessage does nothing.
     */
    private var userNames: List<String>? = null

    /**
     * The two observers start before the first load. A login change that arrives early therefore
     * starts a second getFeedData call alongside the initial one.
     */
    init {
        observeLogInState()
        observeUserProfilePictureChange()
        launchCollect {
            getFeedData(false)
        }
    }

    /**
     * Each login state change reloads with showForceRefresh false. The header, error and widgets
     * are cleared and the loading flag is shown again.
     */
    private fun observeLogInState() {
        collect(this) {
            observeChanges(userRepository.loginStateFlow).onEach {
                getFeedData(false)
            }
        }
    }

    /**
     * Each emitted image URL is written into the first greeting widget of either kind. For the
     * profile variant, the URL goes into the nested profile.
     */
    private fun observeUserProfilePictureChange() {
        collect(this) {
            userProfileRepository.dataContext.onEach { userImage ->
                feedState.state.run {
                    // The widget list is rebuilt from the freshest value on each attempt, so a
                    // concurrent feed load is never overwritten with stale widgets.
                    while (true) {
                        val s = value
                        val widgetStates = s.widgetStates.toMutableList()
                        val greetingIndex = widgetStates.indexOfFirst {
                            it is GreetingWidgetState || it is GreetingProfileWidgetState
                        }
                        // Without a greeting widget in the feed there is nothing to update
                        when (val greetingWidget = widgetStates.getOrNull(greetingIndex)) {
                            is GreetingWidgetState ->
                                widgetStates[greetingIndex] = greetingWidget.copy(profilePictureUrl = userImage)
                            is GreetingProfileWidgetState ->
                                widgetStates[greetingIndex] =
                                    greetingWidget.copy(profile = greetingWidget.profile.copy(imageUrl = userImage))
                            else -> Unit
                        }
                        // With no greeting widget, this still stores a copy with an equal widget
                        // list, so the state keeps the same contents.
                        if (compareAndSet(s, s.copy(widgetStates = widgetStates))) break
                    }
                }
            }
        }
    }

    /**
     * Each Action is either a state change made with the compareAndSet retry loop, a reload
     * through getFeedData, a tagging call, or an event emitted on actionFlow.
     */
    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.FeedWidgetInteraction -> onWidgetInteraction(action.action)
            Action.UpdateGreetingMessage -> {
                // The handler returns without any change when no names were loaded or when pickOne
                // yields null.
                val firstName = pickOne(userNames ?: return) ?: return
                // The widget list is copied from the current state on every attempt of the retry
                // loop, so a retry never writes an outdated list back.
                while (true) {
                    val s = stateFlow.value
                    val widgetStates = s.widgetStates.toMutableList()
                    val greetingIndex = widgetStates.indexOfFirst {
                        it is GreetingWidgetState || it is GreetingProfileWidgetState
                    }
                    val greetingWidget = widgetStates.getOrNull(greetingIndex) ?: return
                    // The two branches do the same thing, because each widget type has its own
                    // copy. When the name is already the chosen one, the loop breaks without
                    // writing, so the state is not replaced needlessly.
                    if (greetingWidget is GreetingWidgetState) {
                        if (greetingWidget.lastUserName != firstName) {
                            widgetStates[greetingIndex] = greetingWidget.copy(lastUserName = firstName)
                            if (stateFlow.compareAndSet(s, s.copy(widgetStates = widgetStates))) break
                        } else break
                    } else if (greetingWidget is GreetingProfileWidgetState) {
                        if (greetingWidget.lastUserName != firstName) {
                            widgetStates[greetingIndex] = greetingWidget.copy(lastUserName = firstName)
                            if (stateFlow.compareAndSet(s, s.copy(widgetStates = widgetStates))) break
                        } else break
                    } else break
                }
            }
            is Action.HeaderExpanded -> {
                // The expanded flag is stored in the header's isLoggedIn field. When there is no
                // header, the header stays null.
                while (true) {
                    val s = stateFlow.value
                    val header = stateFlow.value.headerState
                    val newHeader = header?.copy(isLoggedIn = action.expanded)
                    if (stateFlow.compareAndSet(s, s.copy(headerState = newHeader))) break
                }
            }
            Action.RefreshFeed -> getFeedData(true)
            Action.ReloadClick -> onReloadClick()
            is Action.WidgetDraw -> {
                // Only card, teaser and greeting-profile widgets produce an impression. A plain
                // GreetingWidgetState and other widget types are not tagged when drawn.
                when (val w = action.widgetState) {
                    is CardWidgetState -> onWidgetInteraction(WidgetImpression(w.id, w.taggingData))
                    is TeaserWidgetState -> onWidgetInteraction(WidgetImpression(w.id, w.taggingData))
                    is GreetingProfileWidgetState -> onWidgetInteraction(WidgetImpression(w.id, w.taggingData))
                    else -> {}
                }
            }
            Action.TagScreen -> {
                feedCoordinator.widgetNavigator.tagImpression(feedCoordinator.currentWidget)
            }
            Action.DebugMenuClick -> actionFlow.emit(OpenDebugMenuEvent)
            // A full reload runs here, so getFeedData checks the permission again and can now
            // include the location.
            Action.LocationPermissionGranted -> getFeedData(false)
            // A denied permission shows the denied-permission dialog; DismissDeniedLocationPermissionDialog
            // hides it.
            Action.LocationPermissionDenied -> {
                while (true) {
                    val s = stateFlow.value
                    if (stateFlow.compareAndSet(s, s.copy(showLocationPermissionDeniedDialog = true))) break
                }
            }
            Action.AppSettingsButtonClick -> actionFlow.emit(OpenAppSettingsEvent)
            Action.DismissDeniedLocationPermissionDialog -> {
                while (true) {
                    val s = stateFlow.value
                    if (stateFlow.compareAndSet(s, s.copy(showLocationPermissionDeniedDialog = false))) break
                }
            }
        }
    }

    /**
     * A pull-to-refresh (true) only raises isRefreshing and keeps the current header and widgets
     * on screen. Any other load (false) clears the header, error and widgets and shows the loading
     * flag until the result arrives.
     */
    private suspend fun getFeedData(showForceRefresh: Boolean) {
        if (showForceRefresh) {
            while (true) {
                val s = stateFlow.value
                if (stateFlow.compareAndSet(s, s.copy(isRefreshing = true))) break
            }
        } else {
            while (true) {
                val s = stateFlow.value
                if (stateFlow.compareAndSet(s, s.copy(isLoading = true, isRefreshing = false, headerState = null, errorState = null, widgetStates = emptyList()))) break
            }
        }

        // The location is only requested when Play Services and the location provider are usable
        val locationRepo = locationRepository as LocationRepositoryImpl
        // This context is used both for the Play Services check and for looking up the system
        // LocationManager.
        val context = locationRepo.appContext.context
        var isLocationEnabled = false
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (manager != null) {
                isLocationEnabled = LocationManagerCompat.isLocationEnabled(manager)
            }
        }
        // The location is null when the permission is missing or location is off. It is also null
        // when requestLocation returns anything other than ConnectSuccess.
        val eventSourceLocation = if (!locationRepo.hasLocationPermission() || !isLocationEnabled) {
            null
        } else {
            (locationRepo.requestLocation() as? ConnectSuccess<*>)?.value as Location?
        }
        // The coordinator's taggedWidgets collection is emptied before each fetch, on success or
        // failure alike.
        feedCoordinator.taggedWidgets.clear()

        // The cohort and consent lambdas are passed unevaluated, so the repository decides when
        // they run. For example, a consent vendors map of {x=true, y=false, z=null} yields the
        // list [x].
        val result = feedRepository.fetchFeedData(
            isLocationEnabled,
            eventSourceLocation,
            { welredorTracker.getCohorts().map { it.toString() } }
        ) {
            // The lambda returns only the vendor keys whose consent value is true. When there is
            // no consent state it returns null instead of an empty list. The consent layer
            // (DidomiConsentProvider) is also the ConsentSource that reads the consent data.
            (consentTracker as ConsentSource).getConsentDataWhenReady()?.let { consent ->
                consent.vendors.filter { it.value == true }.keys.map { it.toString() }
            }
        }

        // Results that are neither ConnectSuccess nor FailureResult2 change nothing. isLoading or
        // isRefreshing then stay as set above.
        if (result is ConnectSuccess<*>) {
            onFeedDataLoaded(result.value as FeedModel, showForceRefresh)
        } else if (result is FailureResult2) {
            // This flag selects between the offline tag and the general error tag, and it is also
            // copied into the error state.
            val isOffline = result.errorWrapper.errorMessage.isOfflineErrorMessage

            if (isOffline) {
                feedCoordinator.tagOfflineError()
            } else {
                feedCoordinator.tagError()
            }

            val errorMessage = result.errorWrapper.errorMessage
            while (true) {
                val s = stateFlow.value
                // The error state also clears the header and widgets on a pull-to-refresh. A
                // failed refresh therefore replaces the visible feed with the error.
                if (stateFlow.compareAndSet(s, s.copy(isLoading = false, isRefreshing = false, headerState = null, errorState = ErrorState2(errorMessage.title, errorMessage.message, errorMessage.isOfflineErrorMessage), widgetStates = emptyList()))) break
            }
        }
    }

    /**
     * Tagging happens before the state update: the widget load, the initial screen, and a refresh
     * tag for pull-to-refresh only.
     */
    private suspend fun onFeedDataLoaded(feedModel: FeedModel, hasPullToRefresh: Boolean) {
        feedCoordinator.tagFeedWidgetsLoad(feedModel)
        feedCoordinator.tagInitialScreen(feedModel.taggingData)
        if (hasPullToRefresh) {
            feedCoordinator.widgetNavigator.tagRefresh(feedModel.taggingData)
        }

        // This runs on every successful load, so a feed without a UserNamesSource widget resets
        // the names to null.
        userNames = feedModel.widgets.filterIsInstance<UserNamesSource>().firstOrNull()?.getUserNames()

        while (true) {
            val s = stateFlow.value
            val headerWidget = feedModel.header
            val currentHeader = s.headerState

            // isLoggedIn is carried over from the current header. After a normal load it is false,
            // because getFeedData cleared the header first. After a pull-to-refresh, the previous
            // value survives.
            val headerState = if (headerWidget != null) {
                FeedHeaderState(
                    title = headerWidget.title,
                    userImage = headerWidget.userImage,
                    welcomeParam = headerWidget.welcomeParam,
                    headerState = headerWidget.link.title,
                    isLoggedIn = currentHeader?.isLoggedIn ?: false,
                    onMenuClick = headerWidget.link,
                    onSellerClick = headerWidget.taggingData
                )
            } else null

            // The widget mapper runs again on each retry, so every attempt maps feedModel.widgets
            // afresh.
            if (stateFlow.compareAndSet(s, s.copy(
                    isLoading = false,
                    isRefreshing = false,
                    headerState = headerState,
                    errorState = null,
                    widgetStates = feedState.widgetMapper.map(feedModel.widgets)
                ))
            ) break
        }
    }

    /**
     * Every action except impressions is written to the user action log before dispatch.
     * Advertisement interactions are accepted and ignored.
     */
    private suspend fun onWidgetInteraction(action: WidgetAction) {
        if (action !is WidgetImpression) {
            WhLogger.log(LogCategory.USER_ACTION, this, "onWidgetInteraction: " + action.javaClass.simpleName)
        }
        when (action) {
            is WidgetImpression -> feedCoordinator.tagWidgetImpression(
                action.taggingData,
                action.id
            )

            is WidgetUiAction -> if (action is WidgetRenderable) {
                // A WidgetUiAction that is not also WidgetRenderable falls through and does
                // nothing.
                when (action) {
                    is WidgetUiAction.WidgetHeaderAction -> when (action) {
                        is WidgetUiAction.WidgetHeaderAction.DeleteClick -> onHeaderDeleteClick(action)
                        is WidgetUiAction.WidgetHeaderAction.HideClick -> onHeaderHideClick(action)
                    }
                    is WidgetUiAction.RemoveBadgeCounter -> while (true) {
                        // The badge is cleared only on the first card whose parent model id
                        // matches and is a CardContent. Otherwise an equal copy of the list is
                        // stored.
                        val s = stateFlow.value
                        val widgets = s.widgetStates.toMutableList()
                        val item = widgets.filterIsInstance<CardWidgetState>()
                            .firstOrNull { it.parentWidgetModel?.id == action.widgetId }
                        val old = (item?.parentWidgetModel as? CardContent)
                        if (old != null) {
                            val index = widgets.indexOf(item)
                            // The index is looked up again in the fresh copy, because the item
                            // came from a filtered view of that list.
                            widgets[index] = item.copy(parentWidgetModel = old.copy(newMessagesCount = null))
                        }
                        if (stateFlow.compareAndSet(s, s.copy(widgetStates = widgets))) break
                    }
                    is WidgetUiAction.RequestLocation -> onRequestLocation(action.taggingData)
                }
            }

            is WidgetNavigationAction -> {
                // The click is tagged, and the action is then forwarded unchanged to the screen as
                // a navigation event.
                onWidgetNavigationAction(action)
            }

            is AdvertisementInteraction -> Unit
        }
    }

    /**
     * The click is tagged even when featureId is null. In that case nothing is saved and no widget
     * is removed.
     */
    private suspend fun onHeaderHideClick(action: WidgetUiAction.WidgetHeaderAction.HideClick) {
        feedCoordinator.tagClick(action.taggingData)
        val widgetId = action.featureId ?: return
        // The id is persisted before the widgets leave the state. Every card whose parent model id
        // equals it is then removed from the list.
        feedRepository.saveHiddenFeatureId(widgetId)
        feedState.state.run {
            while (true) {
                val s = value
                val widgets = s.widgetStates.toMutableList()
                widgets.removeAll { (it as? CardWidgetState)?.parentWidgetModel?.id == widgetId }
                if (compareAndSet(
                        s,
                        s.copy(
                            widgetStates = widgets
                        )
                    )
                ) break
            }
        }
    }

    /**
     * A reload click always does a full reset load, not a pull-to-refresh.
     */
    private suspend fun onReloadClick() {
        feedCoordinator.tagReloadClick()
        getFeedData(false)
    }

    /**
     * When offline, only a snackbar is shown and the widgets stay. When online, the widgets are
     * removed from the state before the server delete runs.
     */
    private suspend fun onHeaderDeleteClick(action: WidgetUiAction.WidgetHeaderAction.DeleteClick) {
        feedCoordinator.tagClick(action.taggingData)
        if (!networkStatus.checkOnline()) {
            val infoWidgetMsg = SnackbarMessage(
                duration = SnackbarDuration.Short,
                message = contextWrapper.context.getString(2131952459)
            )
            eventFlow.emit(ShowSnackbarEvent(infoWidgetMsg))
            return
        }
        val widgetIds = action.widgetIds
        val sectionId = action.featureId
        feedState.state.run {
            while (true) {
                val s = value
                val widgets = s.widgetStates.toMutableList()
                // For example, with widgetIds {a, b} and section s holding cards a, b and c, c
                // remains, so s stays. If s held only a and b, the count is 0 and s is removed
                // too.
                widgets.removeAll { it.id in widgetIds }
                // Drop the section itself once none of its card widgets are left
                val remainingCards = widgets.count { it.featureId == sectionId && it is CardWidgetState }
                if (remainingCards == 0) widgets.removeAll { it.id == sectionId }
                if (compareAndSet(
                        s,
                        s.copy(
                            widgetStates = widgets
                        )
                    )
                ) break
            }
        }
        // The delete request runs after the widgets are already gone from the state.
        val result = feedRepository.deleteByUrl(action.deleteUrl)

        // On failure, only the error message is shown as a snackbar. The removed widgets are not
        // put back.
        if (result is FailureResult2) {
            val infoWidgetMsg = SnackbarMessage(
                duration = SnackbarDuration.Short,
                message = result.errorWrapper.errorMessage.message
            )
            eventFlow.emit(ShowSnackbarEvent(infoWidgetMsg))
        }
    }

    private suspend fun onWidgetNavigationAction(action: WidgetNavigationAction) {
        feedCoordinator.tagClick(action.taggingData)
        actionFlow.emit(WidgetNavigationActionEvent(action))
    }

    /**
     * With permission, this reloads so the location is included. Without it, the screen is asked
     * for the permission, and the answer comes back as LocationPermissionGranted or
     * LocationPermissionDenied.
     */
    private suspend fun onRequestLocation(clickTagId: TaggingDataModel?) {
        feedCoordinator.tagClick(clickTagId)
        if (locationRepository.hasLocationPermission()) {
            getFeedData(false)
        } else {
            actionFlow.emit(RequestLocationPermissionEvent)
        }
    }

    /**
     * This is the full set of inputs handleAction accepts. Its when covers every subtype without
     * an else branch, so adding a subtype requires a new branch there.
     */
    sealed interface Action {
        data class WidgetDraw(val widgetState: WidgetState) : Action
        data class FeedWidgetInteraction(val action: WidgetAction) : Action
        data class HeaderExpanded(val expanded: Boolean) : Action
        data object RefreshFeed : Action
        data object ReloadClick : Action
        data object DebugMenuClick : Action
        data object LocationPermissionGranted : Action
        data object TagScreen : Action
        data object UpdateGreetingMessage : Action
        data object LocationPermissionDenied : Action
        data object AppSettingsButtonClick : Action
        data object DismissDeniedLocationPermissionDialog : Action
    }
}
