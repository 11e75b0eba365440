package at.syrodor.user_profile.nonloggedinprofile

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionRouter
import unnamed.ChannelFactory
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.ItemsUpdate
import unnamed.LoginStateChanged
import unnamed.NonLoggedInUserProfileScreenState
import unnamed.OpenAppRating
import unnamed.OpenInfo
import unnamed.OpenInternalWebView
import unnamed.OpenLogin
import unnamed.PianoPropertySets
import unnamed.ScopeContexts
import at.syrodor.data.repositories.user.UserCredentialRepository
import unnamed.TrackingHolder2
import unnamed.UiStateHolder
import unnamed.v6b

class NonLoggedInUserProfileViewModel(
    scopeContexts: ScopeContexts,
    private val tracker: TrackingHolder2,
    private val applicationDataRepository: AdInsertionRouter,
    private val userRepository: UserCredentialRepository,
    private val savedStateHandle: v6b
) : BaseViewModel<NonLoggedInUserProfileViewModel.Action>(scopeContexts) {

    sealed interface Action {
        data object InfoItemClick : Action
        data class InternalWebViewItemClick(val title: String, val url: String) : Action
        data object LoginClick : Action
        data object LoginCancelled : Action
        data class WithdrawalItemClick(val url: String) : Action
        data object TagScreen : Action
        data object ReloadClick : Action
        data object AppRatingClick : Action
    }

    /**
     * The initial state comes from the saved state handle, which every state change is written
     * back to.
     */
    private val stateHolder = UiStateHolder(
        initialState = savedStateHandle.a<NonLoggedInUserProfileScreenState>("key.non_logged_in_user_profile_state")
    )

    val stateFlow = stateHolder.state

    // -2 requests the default buffered capacity
    private val eventChannel = ChannelFactory.g<Any>(-2)
    val eventFlow = e.s(eventChannel)

    init {
        registerScreenStatePersistence()
        listenToLogInStateChange()

        // Loading is set before the first request so the screen never shows a restored error or
        // stale items while fetching.
        stateHolder.mutableState.update { it.copy(isLoading = true, items = null, error = null) }
        getNonLoggedInUserProfileItems()
    }

    private fun registerScreenStatePersistence() = flowStoreState {
        stateFlow.onEach { state ->
            savedStateHandle.c(state, "key.non_logged_in_user_profile_state")
        }
    }

    private fun listenToLogInStateChange() = flowStoreState {
        // Only transitions to logged in matter; a logged-out emission would have nothing to hand
        // over.
        userRepository.dataContext
            .filter { isLoggedIn -> isLoggedIn }
            .onEach {
                // Consumes the URL stored by a withdrawal click; it is null when login started
                // from the plain login item, so the event then carries no URL.
                val pendingWithdrawalUrl = savedStateHandle.b<String>()
                eventChannel.sendSuspending(
                    LoginStateChanged(jsonUrl = pendingWithdrawalUrl)
                )
            }
    }

    private fun getNonLoggedInUserProfileItems() = launchCollect {
        when (val result = applicationDataRepository.getArticleContextLinks()) {
            is ConnectSuccess -> stateHolder.mutableState.update(ItemsUpdate(0, stateHolder, result.items))
            is FailureResult2 -> setErrorStateScreen(error = result.errorWrapper.errorMessage)
        }
    }

    /**
     * Items are cleared on failure so the error screen and an old list are never shown together.
     */
    private fun setErrorStateScreen(error: ErrorMessageModel) = stateHolder.mutableState.update {
        it.copy(
            isLoading = false,
            items = null,
            error = error
        )
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.InfoItemClick -> eventChannel.sendSuspending(OpenInfo)
            is Action.InternalWebViewItemClick -> eventChannel.sendSuspending(
                OpenInternalWebView(
                    title = action.title,
                    url = action.url
                )
            )
            // Any pending withdrawal URL is read and dropped here, so a plain login after an
            // abandoned withdrawal does not carry that stale URL into the login-state event.
            Action.LoginClick -> {
                savedStateHandle.b<String>()
                eventChannel.sendSuspending(OpenLogin)
            }

            // Clears a pending withdrawal URL so a later login from elsewhere does not reopen the
            // withdrawal flow.
            Action.LoginCancelled -> {
                savedStateHandle.b<String>()
            }

            is Action.WithdrawalItemClick -> {
                // Stored in saved state rather than a field so the URL survives process death
                // while the login screen is open, and is picked up when the login state turns
                // true.
                savedStateHandle.c(action.url, "key.pending_withdrawal_url")
                eventChannel.sendSuspending(OpenLogin)
            }

            Action.TagScreen -> tracker.trackPageDisplay(PianoPropertySets.MY_PROFILE_ANONYMOUS_PROPS)
            Action.ReloadClick -> {
                // Same reset as on init, so a retry clears the previous error before the new
                // result arrives.
                stateHolder.mutableState.update { it.copy(isLoading = true, items = null, error = null) }
                getNonLoggedInUserProfileItems()
            }
            Action.AppRatingClick -> eventChannel.sendSuspending(OpenAppRating)
        }
    }
}
