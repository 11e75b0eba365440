/*
 * Backs the phone-number screen. Its state comes from the injected validator, and back clicks go
 * out as events on a shared flow that the host collects.
 */
package at.syrodor.user_data_verification.phonenumber

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.EnterPhoneNumberEvent
import unnamed.PhoneNumberInputHolder
import unnamed.PhoneNumberValidator
import unnamed.ScopeContexts

class EnterPhoneNumberViewModel(
    scopeContexts: ScopeContexts,
    validator: PhoneNumberValidator,
) : BaseViewModel<EnterPhoneNumberViewModel.Action>(scopeContexts) {

    /**
     * A validator that does not also implement PhoneNumberInputHolder makes this cast throw
     * ClassCastException when the view model is built.
     */
    val state = (validator as PhoneNumberInputHolder).run { state }
    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects is lost, and
     * emit suspends until every current collector has taken it.
     */
    val events = MutableSharedFlow<EnterPhoneNumberEvent>()

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.OnBackClick -> events.emit(EnterPhoneNumberEvent.OnBackClick)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Groups the actions this screen can send
    sealed interface Action {
        data object OnBackClick : Action
    }
}
