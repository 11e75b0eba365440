/*
 * View model for the profile screen shown when no user is logged in. It loads a map of links from
 * applicationDataRepository and turns it into items in mutableState. Each state value is also
 * written to savedStateHandle, so a recreated view model starts from the last state. Actions from
 * the screen come in through handleAction, and one-time navigation is sent out as Events on a
 * buffered channel. A withdrawal click stores its URL before asking for login, and that URL is
 * handed back in LoginStateChanged once userRepository reports a login.
 */
package at.syrodor.user_profile.nonloggedinprofile

import androidx.lifecycle.SavedStateHandle
import at.syrodor.R
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.tracking.piano.PianoTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionRouter
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.NonLoggedInUserProfileItem
import unnamed.NonLoggedInUserProfileItems
import unnamed.NonLoggedInUserProfileScreenState
import unnamed.PianoPropertySets
import unnamed.ScopeContexts
import at.syrodor.data.repositories.user.UserCredentialRepository

class NonLoggedInUserProfileViewModel(
    scopeContexts: ScopeContexts,
    private val tracker: PianoTracker,
    private val applicationDataRepository: AdInsertionRouter,
    private val userRepository: UserCredentialRepository,
    private val savedStateHandle: SavedStateHandle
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

    sealed interface Event {
        data object OpenInfo : Event
        data class OpenInternalWebView(val title: String, val url: String) : Event
        data object OpenLogin : Event
        data class LoginStateChanged(val jsonUrl: String?) : Event
        data object OpenAppRating : Event
    }

    /**
     * The state is read back from the same key that registerScreenStatePersistence writes to, so a
     * restored screen keeps its last state; with nothing saved, it starts from the default state.
     */
    private val mutableState = MutableStateFlow(
        savedStateHandle.get<NonLoggedInUserProfileScreenState>("key.non_logged_in_user_profile_state")
            ?: NonLoggedInUserProfileScreenState()
    )

    val stateFlow = mutableState.asStateFlow()

    // -2 requests the default buffered capacity
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, and events sent while nothing is
     * collecting wait in the channel buffer.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        registerScreenStatePersistence()
        listenToLogInStateChange()

        // This reset runs even when a saved state was restored, so restored items and errors are
        // cleared and the links are always fetched again.
        mutableState.update { it.copy(isLoading = true, nonLoggedInUserProfileItems = null, errorMessage = null) }
        getNonLoggedInUserProfileItems()
    }

    /**
     * Each state that stateFlow emits, including the loading reset in init, overwrites the saved
     * copy.
     */
    private fun registerScreenStatePersistence() = collect(this) {
        stateFlow.onEach { state ->
            savedStateHandle["key.non_logged_in_user_profile_state"] = state
        }
    }

    /**
     * Only true values from dataContext pass the filter, so logouts send nothing.
     */
    private fun listenToLogInStateChange() = collect(this) {
        userRepository.dataContext
            .filter { isLoggedIn -> isLoggedIn }
            .onEach {
                // remove both reads and clears the URL, so a stored withdrawal URL is delivered
                // once. After a plain LoginClick it was already cleared, so jsonUrl is null.
                val pendingWithdrawalUrl = savedStateHandle.remove<String>("key.pending_withdrawal_url")
                eventChannel.send(
                    Event.LoginStateChanged(jsonUrl = pendingWithdrawalUrl)
                )
            }
    }

    /**
     * A success value is cast to Map and turned into items. A failure shows its error message
     * instead.
     */
    private fun getNonLoggedInUserProfileItems() = launchCollect {
        when (val result = applicationDataRepository.getArticleContextLinks()) {
            is ConnectSuccess<*> -> mutableState.update { it.copy(false, toItems(result.value as Map<*, *>), null) }
            is FailureResult2 -> setErrorStateScreen(error = result.errorWrapper.errorMessage)
        }
    }

    /**
     * Each entry exists only when its key is in the link map, so a missing key leaves that slot
     * null; slot order stays fixed.
     */
    private fun toItems(urlMap: Map<*, *>) = NonLoggedInUserProfileItems(
        (urlMap["website_terms_conditions"] as String?)?.let { NonLoggedInUserProfileItem(R.string.info_termsAndConditions, it) },
        (urlMap["website_imprint"] as String?)?.let { NonLoggedInUserProfileItem(R.string.info_imprint, it) },
        (urlMap["website_privacy_policy"] as String?)?.let { NonLoggedInUserProfileItem(R.string.base_privacy, it) },
        (urlMap["website_withdrawal"] as String?)?.let { NonLoggedInUserProfileItem(R.string.info_withdrawal, it) },
        (urlMap["website_wh_jobs"] as String?)?.let { NonLoggedInUserProfileItem(R.string.info_jobs, it) },
    )

    /**
     * Items are dropped here, so the screen shows only the error, not stale links.
     */
    private fun setErrorStateScreen(error: ErrorMessageModel) = mutableState.update {
        it.copy(
            isLoading = false,
            nonLoggedInUserProfileItems = null,
            errorMessage = error
        )
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.InfoItemClick -> eventChannel.send(Event.OpenInfo)
            is Action.InternalWebViewItemClick -> eventChannel.send(
                Event.OpenInternalWebView(
                    title = action.title,
                    url = action.url
                )
            )
            // Clearing here keeps an earlier withdrawal URL from coming back after an ordinary
            // login.
            Action.LoginClick -> {
                savedStateHandle.remove<String>("key.pending_withdrawal_url")
                eventChannel.send(Event.OpenLogin)
            }

            // A cancelled login drops the pending URL, so a later login does not reopen it.
            Action.LoginCancelled -> {
                savedStateHandle.remove<String>("key.pending_withdrawal_url")
            }

            is Action.WithdrawalItemClick -> {
                // The URL is kept in savedStateHandle so it survives recreation during login; the
                // listener at login removes it and passes it on.
                savedStateHandle["key.pending_withdrawal_url"] = action.url
                eventChannel.send(Event.OpenLogin)
            }

            // Tags the screen as the anonymous profile page.
            Action.TagScreen -> tracker.trackPageDisplay(PianoPropertySets.MY_PROFILE_ANONYMOUS_PROPS)
            Action.ReloadClick -> {
                // Same reset and fetch as in init, so the loading state replaces any error before
                // the new request.
                mutableState.update { it.copy(isLoading = true, nonLoggedInUserProfileItems = null, errorMessage = null) }
                getNonLoggedInUserProfileItems()
            }
            Action.AppRatingClick -> eventChannel.send(Event.OpenAppRating)
        }
    }
}
