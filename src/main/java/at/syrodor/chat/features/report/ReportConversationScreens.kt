package at.syrodor.chat.features.report

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.NavigateBack
import unnamed.NavigateToReportSuccess
import unnamed.ReportAction
import unnamed.ReportEffect
import unnamed.ReportNavigationEvent
import unnamed.ShowSnackbarEffect

public suspend fun CoroutineScope.handleReportEffect(
    snackbarHostState: SnackbarHostState,
    effect: ReportEffect
) {
    when (effect) {
        is ShowSnackbarEffect -> {
            // Launched in its own coroutine because showSnackbar suspends until the snackbar is
            // dismissed; awaiting it here would hold up handling of the next effect.
            launch { snackbarHostState.showSnackbar(effect.message) }
        }
    }
}

public fun handleReportNavigation(
    event: ReportNavigationEvent,
    onNavigateBack: () -> Unit,
    onNavigateToReportSuccess: (String) -> Unit
): Unit = when (event) {
    NavigateBack -> onNavigateBack()
    is NavigateToReportSuccess -> onNavigateToReportSuccess(event.reportId)
}

public fun reportActionHandler(viewModel: ReportConversationViewModel): (ReportAction) -> Unit =
    viewModel::performAction

/**
 * Every text change is sent through the current handler in latestOnAction, so a recomposed lambda
 * is used without restarting the collection; collectLatest drops a pending send when newer text
 * arrives.
 */
public suspend fun collectTextInput(
    textFieldState: TextFieldState,
    latestOnAction: State<(ReportAction) -> Unit>
): Unit = snapshotFlow { textFieldState.text.toString() }
    .collectLatest { latestOnAction.value(ReportConversationViewModel.Action.TextInputChange(it)) }

/**
 * Submits the pending report once the keyboard has closed.
 */
public fun submitWhenKeyboardClosed(
    isKeyboardOpen: Boolean,
    submitAwaitingKeyboard: MutableState<Boolean>,
    latestOnAction: State<(ReportAction) -> Unit>
) {
    if (!isKeyboardOpen && submitAwaitingKeyboard.value) {
        // Cleared before the action is sent, so a recomposition or repeated call while the
        // keyboard stays closed cannot submit the same report twice.
        submitAwaitingKeyboard.value = false
        latestOnAction.value(ReportConversationViewModel.Action.SubmitClick)
    }
}
