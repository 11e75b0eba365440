package at.syrodor.user_profile.optoutnotification

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ErrorMessageModel
import unnamed.NotificationOptOutScreenState

/**
 * Holds the notification opt-out screen's state: loading the settings (the whole screen), saving
 * them (the save button), and the error of each on its own.
 */
class NotificationOptOutStateHolder(initialState: NotificationOptOutScreenState?) {

    private val state = MutableStateFlow(initialState ?: NotificationOptOutScreenState())

    val readOnlyState: StateFlow<NotificationOptOutScreenState> = state.asStateFlow()

    /** The settings are being loaded. */
    fun startLoading() {
        state.update { it.copy(isGlobalLoading = true) }
    }

    /** The settings arrived: [change] fills them in, and the load error goes. */
    fun successWithItem(change: NotificationOptOutScreenState.() -> NotificationOptOutScreenState) {
        state.update { it.change().copy(isGlobalLoading = false, getUserErrorMessage = null) }
    }

    /** Loading the settings failed. */
    fun showError(errorMessage: ErrorMessageModel) {
        state.update { it.copy(isGlobalLoading = false, getUserErrorMessage = errorMessage) }
    }

    /** Saving failed: the save button can be pressed again, and the error is shown. */
    fun failureWithoutItem(errorMessage: ErrorMessageModel) {
        state.update { it.copy(isSaveButtonLoading = false, saveUserErrorMessage = errorMessage) }
    }

    /** The save error was seen. */
    fun clearError() {
        state.update { it.copy(saveUserErrorMessage = null) }
    }

    /** Changes the settings shown, as the user switches them. */
    fun wrappedToggle(change: NotificationOptOutScreenState.() -> NotificationOptOutScreenState) {
        state.update { it.change() }
    }
}
