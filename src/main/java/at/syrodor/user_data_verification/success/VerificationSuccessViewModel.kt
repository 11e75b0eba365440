/*
 * Backs the success screen. Its state comes from the injected verification result, and a close
 * click becomes a FinishWithProfileRefresh event on a shared flow that the host collects.
 */
package at.syrodor.user_data_verification.success

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.NotificationStateHolder
import unnamed.ScopeContexts
import unnamed.VerificationResult
import unnamed.VerificationSuccessAction
import unnamed.VerificationSuccessEvent

class VerificationSuccessViewModel(
    scopeContexts: ScopeContexts,
    verificationResult: VerificationResult,
) : BaseViewModel<VerificationSuccessAction>(scopeContexts) {

    /**
     * This cast throws ClassCastException if the verification result does not also implement
     * NotificationStateHolder.
     */
    val state = (verificationResult as NotificationStateHolder).run { state }
    val events = MutableSharedFlow<VerificationSuccessEvent>()

    override suspend fun handleAction(action: VerificationSuccessAction) {
        when (action) {
            is Action.OnCloseClick -> events.emit(VerificationSuccessEvent.FinishWithProfileRefresh)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Groups the actions this screen can send
    interface Action {
        /**
         * This object is nested in Action but implements VerificationSuccessAction, the type
         * handleAction takes. Action itself is not a subtype of that type.
         */
        data object OnCloseClick : VerificationSuccessAction
    }
}
