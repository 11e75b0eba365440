/*
 * Backs the verification error screen. The state is the repository's state flow, exposed as it is.
 * A back click action is emitted on events as a navigate-back effect, which the screen host
 * collects.
 */
package at.syrodor.user_data_verification.error

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ScopeContexts
import unnamed.VerificationErrorEffect
import unnamed.VerificationErrorEntryArguments
import unnamed.VerificationErrorEntryState
import unnamed.VerificationErrorNavigateBack
import unnamed.VerificationErrorRepository

class VerificationErrorViewModel(
    scopeContexts: ScopeContexts,
    repository: VerificationErrorRepository,
    arguments: VerificationErrorEntryArguments,
) : BaseViewModel<VerificationErrorViewModel.Action>(scopeContexts) {

    sealed interface Action {
        data object OnBackClick : Action
    }

    val state: StateFlow<VerificationErrorEntryState> = repository.stateFlow
    /**
     * With no replay or buffer, emit suspends until every current collector takes the effect, and
     * it is lost if none is collecting.
     */
    val events = MutableSharedFlow<VerificationErrorEffect>()

    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.OnBackClick -> events.emit(VerificationErrorNavigateBack)
        }
    }
}
