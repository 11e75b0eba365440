/*
 * Turns edits in four text field states into view-model actions. Each function builds a snapshot
 * flow over one field, drops consecutive equal values and passes each new value to the callback
 * held in a State. The collection does not end by itself, so each call suspends until its
 * coroutine is cancelled and needs its own coroutine.
 */
package at.syrodor.report_new

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The callback is read through currentOnAction.value at every emission, so a replaced lambda
 * receives later values without restarting the flow.
 */
suspend fun collectFirstName(firstNameTextFieldState: TextFieldState, currentOnAction: State<(ReportViewModel.Action) -> Unit>) {
    snapshotFlow(TextFieldStateFlowProducer(firstNameTextFieldState, 4))
        .distinctUntilChanged()
        .collectLatest {
            currentOnAction.value(ReportViewModel.Action.OnFirstNameChanged(it))
        }
}

suspend fun collectLastName(lastNameTextFieldState: TextFieldState, currentOnAction: State<(ReportViewModel.Action) -> Unit>) {
    snapshotFlow(TextFieldStateFlowProducer(lastNameTextFieldState, 5))
        .distinctUntilChanged()
        .collectLatest {
            currentOnAction.value(ReportViewModel.Action.OnLastNameChanged(it))
        }
}

suspend fun collectEmail(emailTextFieldState: TextFieldState, currentOnAction: State<(ReportViewModel.Action) -> Unit>) {
    snapshotFlow(TextFieldStateFlowProducer(emailTextFieldState, 6))
        .distinctUntilChanged()
        .collectLatest {
            currentOnAction.value(ReportViewModel.Action.OnEmailChanged(it))
        }
}

suspend fun collectMessage(
    messageTextFieldState: TextFieldState,
    currentOnAction: State<(ReportViewModel.Action) -> Unit>
) {
    snapshotFlow(TextFieldStateFlowProducer(messageTextFieldState, 7))
        .distinctUntilChanged()
        .collectLatest {
            currentOnAction.value(ReportViewModel.Action.OnMessageChanged(it))
        }
}
