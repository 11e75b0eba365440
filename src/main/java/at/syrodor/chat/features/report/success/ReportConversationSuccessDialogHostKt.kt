/*
 * Hosts the report-success dialog in Compose. It builds a view model keyed on the conversation id
 * and reads its UI state in a lifecycle-aware way. It passes the model's dismiss and snackbar
 * events on to the caller's callbacks. The main dialog shows the state's loading flag, and a
 * separate confirm dialog appears whenever the state holds an error.
 */
package at.syrodor.chat.features.report.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import unnamed.ActionLambda
import unnamed.ConfirmDialog
import unnamed.Dialog
import unnamed.DismissDialogEvent
import unnamed.LogMessageSupplier6
import unnamed.SnackbarMessage
import unnamed.SnackbarState
import unnamed.createViewModel

@Composable
fun ReportConversationSuccessDialogHost(
    conversationId: String,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    showSnackbar: (SnackbarMessage) -> Unit,
    modifier: Modifier = Modifier,
) {
    val model = createViewModel<ReportConversationSuccessViewModel, ReportConversationSuccessViewModel.Action>(
        remember(conversationId) {
            LogMessageSupplier6(conversationId, 27)
        }
    )

    // Collection pauses while the lifecycle is below STARTED, the default for
    // collectAsStateWithLifecycle.
    val state = model.state.collectAsStateWithLifecycle().value
    FlowEffect(
        model.dismissEvents,
    ) { event ->
        when (event) {
            DismissDialogEvent -> onDismiss()
        }
    }
    FlowEffect(
        model.snackbarEvents,
    ) { event ->
        when (event) {
            is SnackbarState -> showSnackbar(event.visuals)
        }
    }
    Dialog(
        isVisible,
        ActionLambda(model, 0),
        onDismiss = onDismiss,
        isLoading = state.isLoading
    )
    // Read into a local so the null check smart-casts it for the property reads below.
    val err = state.error
    if (err != null) {
        ConfirmDialog(
            err.title,
            err.message,
            dismissButton = null,
            onConfirm = ActionLambda(model, 1),
            onDismiss = null,
            isVisible = true,
        )
    }
}
