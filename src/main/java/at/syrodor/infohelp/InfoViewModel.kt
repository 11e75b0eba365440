/*
 * InfoViewModel drives the info screen: on construction it may switch on loading, then loads the
 * info items from the repository into the content use case, whose MutableStateFlow this class also
 * reads and updates. Each user action reaches handleAction, which either changes that shared state
 * (debug dialog visibility), records a page display, or emits a one-shot event on eventFlow. Item
 * clicks are resolved against the items currently held in the state, so a click does nothing until
 * the items have loaded.
 */
package at.syrodor.infohelp

import at.syrodor.debug_settings.SevenTapDebugTrigger
import at.syrodor.models_new.info.InfoItemType
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.whlog.safe
import unnamed.AdDetailConfigData
import unnamed.AdInsertionRouter
import unnamed.ConsentProvider
import unnamed.ExternalUrlEvent
import unnamed.InfoEvent
import unnamed.InfoPageEvent
import unnamed.InfoContentUseCase
import unnamed.InfoContentUseCaseImpl
import unnamed.InfoRepository
import unnamed.InfoScreenItem
import unnamed.InfoScreenState
import unnamed.LibrariesEvent
import unnamed.MyDataFallbackEvent
import unnamed.NavigateBack
import unnamed.OpenCookieSettings
import unnamed.PasswordAcceptedEvent
import unnamed.PianoPropertyLists2
import unnamed.RemoteConfigProvider
import unnamed.ScopeContexts
import at.syrodor.data.repositories.user.UserCredentialRepository

/**
 * Handles the state and events of the Info screen.
 */
class InfoViewModel(
    scopeContexts: ScopeContexts,
    adInsertionRouter: AdInsertionRouter,
    private val screenState: InfoContentUseCase,
    private val infoRepository: InfoRepository,
    private val userRepository: UserCredentialRepository,
    private val tracker: PianoTracker,
    private val cookieSettings: ConsentProvider,
    private val remoteConfig: RemoteConfigProvider,
) : BaseViewModel<InfoViewModel.Action>(scopeContexts) {

    /**
     * Requires the concrete InfoContentUseCaseImpl, since this reads and updates its backing state flow
     * directly. Any other InfoContentUseCase implementation makes construction throw ClassCastException.
     */
    val stateFlow: MutableStateFlow<InfoScreenState> =
        (screenState as InfoContentUseCaseImpl).stateFlow

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until every current collector has taken the event.
     */
    val eventFlow = MutableSharedFlow<InfoEvent>()

    sealed interface Action {

        data class OnInfoItemClick(val type: InfoItemType) : Action

        data object OnBackClick : Action

        data class OnPasswordSubmit(val password: String) : Action

        data object OnDialogDismiss : Action

        data object TagScreen : Action
    }

    init {
        // Loading is switched on here only while the application data is not loaded yet.
        if (!(adInsertionRouter.dataStore as AdDetailConfigData).isDataLoaded()) {
            setLoading(true)
        }
        launchCollect {
            val infoItems = infoRepository.getInfoItems()
            // Maps the loaded items into the state and ends the loading state
            screenState.setInfoItems(infoItems)
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.OnBackClick -> eventFlow.emit(NavigateBack)
            is Action.OnInfoItemClick -> {
                // Returns without emitting anything when the current state holds no item of this
                // type, for example while the items are still loading.
                val item: InfoScreenItem = findInfoItem(action.type) ?: return
                // This when is an expression with no else branch, so it must cover every
                // InfoItemType value; a null result means no event is emitted.
                val event: InfoEvent? = when (action.type) {
                    InfoItemType.ADVERTISING,
                    InfoItemType.TECH_BLOG,
                    InfoItemType.JOBS -> {
                        ExternalUrlEvent(item.url)
                    }

                    InfoItemType.HELP -> InfoPageEvent(url = item.url, title = item.title)

                    InfoItemType.AD_GUIDELINES,
                    InfoItemType.TERMS_OF_USE,
                    InfoItemType.ACCESSIBILITY_STATEMENT -> InfoPageEvent(item.url, item.title)

                    InfoItemType.LIBRARIES -> {
                        // The page display is tracked before LibrariesEvent is emitted, so it is
                        // recorded even if no collector takes the event.
                        tracker.trackPageDisplay(PianoPropertyLists2.librariesProperties)
                        LibrariesEvent
                    }

                    InfoItemType.COOKIE_SETTINGS -> OpenCookieSettings(cookieSettings)

                    InfoItemType.APP_VERSION -> {
                        // The lambda, when SevenTapDebugTrigger invokes it, only shows the debug
                        // password dialog in the shared state; this branch never emits an event.
                        SevenTapDebugTrigger.handleClick { screenState.setDebugMenuDialogVisible(true) }
                        null
                    }

                    InfoItemType.MY_DATA -> resolveMyDataEvent(item = item)
                }
                event?.let { eventFlow.emit(it) }
            }

            is Action.OnPasswordSubmit -> {
                // The entered password is trimmed but the configured value is not, and the
                // comparison is exact and case-sensitive: input " abc " matches a configured
                // "abc", but "ABC" does not. On a mismatch nothing changes and the dialog stays
                // open.
                val password = remoteConfig.getString(RemoteConfigKey.ANDROID_ADVERT_DEBUG_SCREEN_PASSWORD)
                if (password == action.password.trim()) {
                    screenState.setDebugMenuDialogVisible(false)
                    eventFlow.emit(PasswordAcceptedEvent)
                }
            }

            is Action.OnDialogDismiss -> screenState.setDebugMenuDialogVisible(false)

            is Action.TagScreen -> tracker.trackPageDisplay(PianoPropertyLists2.informationProperties)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // update applies the copy atomically to the flow shared with the use case, so all other
        // state fields keep their values.
        stateFlow.update {
            it.copy(isLoading = isLoading)
        }
    }

    private fun findInfoItem(type: InfoItemType): InfoScreenItem? {
        // Reads a snapshot of the current state, so items set later by the init collector are seen
        // only on later clicks.
        val screenItems = stateFlow.value.infoItems
        return screenItems.firstOrNull { it.type == type }
    }

    private suspend fun resolveMyDataEvent(item: InfoScreenItem): InfoEvent {
        // A thrown error counts as not signed in, which leads to the
        // fallback event.
        val isAuthenticated = safe {
            userRepository.isUserAuthenticated()
        } ?: false

        return when (isAuthenticated) {
            true -> InfoPageEvent(
                isMyData = true,
                isAuthenticated = true,
                url = item.url,
                title = item.title
            )
            // The fallback event carries only the item URL, not its title.
            false -> MyDataFallbackEvent(item.url)
        }
    }
}
