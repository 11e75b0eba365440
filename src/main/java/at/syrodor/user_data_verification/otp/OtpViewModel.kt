/*
 * Backs the OTP screen. The state comes straight from the repository. A back click action becomes
 * an OtpNavigateBack effect, emitted on events for the host to collect.
 */
package at.syrodor.user_data_verification.otp

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ConfirmationRequest
import unnamed.OtpEffect
import unnamed.OtpNavigateBack
import unnamed.OtpRepository
import unnamed.ScopeContexts

class OtpViewModel(
    scopeContexts: ScopeContexts,
    repository: OtpRepository,
    request: ConfirmationRequest,
) : BaseViewModel<OtpViewModel.Action>(scopeContexts) {

    sealed interface Action {
        data object OnBackClick : Action
    }

    val state = repository.stateFlow
    val events = MutableSharedFlow<OtpEffect>()

    override suspend fun handleAction(action: Action) {
        when (action) {
            // events has no buffer, so this call suspends until the current collectors receive the
            // effect.
            Action.OnBackClick -> events.emit(OtpNavigateBack)
        }
    }
}
