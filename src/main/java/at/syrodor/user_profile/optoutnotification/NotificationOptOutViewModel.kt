/*
 * Drives a screen of five notification opt-in toggles. It loads the user's settings through
 * PrivacySettingsUseCase into NotificationOptOutStateHolder, and handleAction updates that state
 * as UI actions arrive. On save it reloads the user data, overwrites its five flags from the
 * screen state, reports three of them to the Braze tracker and saves it. The screen state is
 * written to SavedStateHandle on every change and read back when the view model is built.
 * Navigation and save outcomes go out as one-off events on two shared flows.
 */
package at.syrodor.user_profile.optoutnotification

import androidx.lifecycle.SavedStateHandle
import at.syrodor.models.common.UserData
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.tracking.braze.WhBrazeImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.NavigateBack
import unnamed.NavigateToSearchAgent
import unnamed.NotificationOptOutAction
import unnamed.NotificationOptOutNavigationEvent
import unnamed.NotificationOptOutSaveEvent
import unnamed.NotificationOptOutScreenState
import unnamed.PrivacySettingsUseCase
import unnamed.SaveCompleted
import unnamed.SaveSuccess
import unnamed.ScopeContexts

/**
 * Key under which the whole screen state is stored in, and restored from, the SavedStateHandle.
 */
private const val KEY_NOTIFICATION_SCREEN_STATE = "key.notification_screen_state"

class NotificationOptOutViewModel(
    scopeContexts: ScopeContexts,
    val brazeTracker: WhBrazeImpl,
    val userRepository: PrivacySettingsUseCase,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<NotificationOptOutAction>(scopeContexts) {

    object Action {
        data class ToggleChanged(
            val type: ToggleType,
            val enabled: Boolean,
        ) : NotificationOptOutAction
        data object SaveClick : NotificationOptOutAction
        data object SearchAgentBannerClick : NotificationOptOutAction
        data object BackClick : NotificationOptOutAction
        data object ReloadClick : NotificationOptOutAction
        data object ErrorDialogButtonClick : NotificationOptOutAction
    }

    /**
     * Seeded with the state saved under the key; SavedStateHandle returns null when nothing has
     * been stored yet.
     */
    val stateHolder = NotificationOptOutStateHolder(
        savedStateHandle[KEY_NOTIFICATION_SCREEN_STATE]
    )

    val prefsFlows: StateFlow<NotificationOptOutScreenState> = stateHolder.readOnlyState

    /**
     * Shared flows built with no arguments keep no replay, so an event emitted while nothing
     * collects is dropped.
     */
    val navigationEvents = MutableSharedFlow<NotificationOptOutNavigationEvent>()
    val saveEvents = MutableSharedFlow<NotificationOptOutSaveEvent>()

    init {
        // Writes each new screen state back to the handle, so a recreated view model starts from
        // the last state seen here.
        collect(this) {
            prefsFlows.onEach {
                savedStateHandle[KEY_NOTIFICATION_SCREEN_STATE] = it
            }
        }

        // The loading state is set before the fetch is launched, so the screen shows loading until
        // getUserData resolves to data or an error.
        stateHolder.startLoading()

        launchCollect(this) { getUserData() }
    }

    override suspend fun handleAction(action: NotificationOptOutAction) {
        when (action) {
            Action.SaveClick -> onSaveClick()
            // Uses the same order as init: loading first, then a fresh fetch.
            Action.ReloadClick -> {
                stateHolder.startLoading()
                getUserData()
            }

            Action.ErrorDialogButtonClick -> stateHolder.clearError()
            Action.SearchAgentBannerClick -> navigationEvents.emit(NavigateToSearchAgent)
            Action.BackClick -> navigationEvents.emit(NavigateBack)
            is Action.ToggleChanged -> when (action.type) {
                ToggleType.PUSH_TIPS -> stateHolder.wrappedToggle {
                    copy(receiveTipsTricks = action.enabled)
                }
                ToggleType.PUSH_TRENDS -> stateHolder.wrappedToggle {
                    copy(receiveTrendsProductNews = action.enabled)
                }
                ToggleType.PUSH_PERSONAL_UPDATES -> stateHolder.wrappedToggle {
                    copy(receivePersonalUpdates = action.enabled)
                }
                ToggleType.EMAIL_CHAT -> stateHolder.wrappedToggle {
                    copy(receiveEmailForChat = action.enabled)
                }
                ToggleType.EMAIL_NEWSLETTER -> stateHolder.wrappedToggle {
                    copy(receiveNewsletter = action.enabled)
                }
            }
        }
    }

    suspend fun getUserData() {
        when (val result = userRepository.getUserData()) {
            is ConnectSuccess<*> -> stateHolder.successWithItem {
                // Only the type is checked, not the payload, so the value is cast to UserData
                // here.
                val userData = result.value as UserData
                copy(
                    receivePersonalUpdates = userData.receivePersonalUpdates,
                    receiveTipsTricks = userData.receiveTippsTricks,
                    receiveEmailForChat = userData.receiveEmailForChat == true,
                    receiveNewsletter = userData.receiveNewsletter == true,
                    receiveTrendsProductNews = userData.receiveTrendsProductNews,
                )
            }
            is FailureResult2 -> stateHolder.showError(result.errorWrapper.errorMessage)
        }
    }

    // Copies the current toggle state into the loaded user data, tracks it and saves it.
    suspend fun onGetUserDataSuccess(userData: UserData) {
        stateHolder.wrappedToggle {
            copy(isSaveButtonLoading = true)
        }

        // The three tracker calls and the copy into userData below read the state after the
        // isSaveButtonLoading update, so the toggles the user set are what gets tracked and saved.
        brazeTracker.setTipsTricksOptIn(prefsFlows.value.receiveTipsTricks)
        brazeTracker.setPersonalUpdatesOptIn(prefsFlows.value.receivePersonalUpdates)
        brazeTracker.setTrendsProductNewsOptIn(prefsFlows.value.receiveTrendsProductNews)

        // Mutates the loaded object in place, so every field outside these five keeps the value
        // just fetched.
        userData.apply {
            receiveNewsletter = prefsFlows.value.receiveNewsletter
            receiveTippsTricks = prefsFlows.value.receiveTipsTricks
            receiveEmailForChat = prefsFlows.value.receiveEmailForChat
            receivePersonalUpdates = prefsFlows.value.receivePersonalUpdates
            receiveTrendsProductNews = prefsFlows.value.receiveTrendsProductNews
        }

        when (val result = userRepository.saveUserDetails(userData)) {
            is ConnectSuccess<*> -> onSaveUserSuccess(result.value as UserData)
            is FailureResult2 -> {
                // On a failed save, the error goes to failureWithoutItem rather than showError,
                // the call used for a failed load.
                stateHolder.failureWithoutItem(result.errorWrapper.errorMessage)
            }
        }
    }

    /**
     * Fetches the user data again rather than reusing the first load, so the save is built on the
     * latest stored record.
     */
    suspend fun onSaveClick() {
        when (val userDataResult = userRepository.getUserData()) {
            is ConnectSuccess<*> -> onGetUserDataSuccess(userDataResult.value as UserData)
            is FailureResult2 -> stateHolder.showError(userDataResult.errorWrapper.errorMessage)
        }
    }

    /**
     * SaveCompleted is emitted before the navigation event that carries the saved user data
     * returned by the repository.
     */
    suspend fun onSaveUserSuccess(it: UserData) {
        saveEvents.emit(SaveCompleted)
        navigationEvents.emit(SaveSuccess(it))
    }
}
