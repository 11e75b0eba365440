package at.syrodor.user_profile.privacyoptout

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.PrivacyOptOutScreenState

/**
 * Holds the privacy opt-out screen's state, starting from the restored one if there is one.
 */
internal class PrivacyOptOutStateHolder(initialState: PrivacyOptOutScreenState?) {

    private val state = MutableStateFlow(initialState ?: PrivacyOptOutScreenState())

    val stateFlow: StateFlow<PrivacyOptOutScreenState> = state.asStateFlow()

    /** The settings are being loaded. */
    fun enableFlag() {
        state.update { it.copy(isGlobalLoading = true) }
    }

    fun update(change: PrivacyOptOutScreenState.() -> PrivacyOptOutScreenState) {
        state.update { it.change() }
    }
}
