/*
 * Backs the report-success dialog. Blocking sets a loading flag, sends a tracking click and calls
 * the repository. It then either emits a snackbar and a dismiss event or writes an error into
 * state. The state flow comes from the injected ReportStateHolder, so other code holding that
 * object sees the same updates. Dismissing the error clears it and leaves the loading flag alone.
 */
package at.syrodor.chat.features.report.success

import androidx.compose.material3.SnackbarDuration
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppConfig
import unnamed.ChatPianoProperties
import unnamed.ConnectSuccess
import unnamed.ConversationRepository
import unnamed.DialogEvent
import unnamed.DismissDialogEvent
import unnamed.ErrorState
import unnamed.FailureResult2
import unnamed.ReportReasonProvider
import unnamed.ReportStateHolder
import unnamed.ScopeContexts
import unnamed.SnackbarEvent
import unnamed.SnackbarMessage
import unnamed.SnackbarState
import unnamed.UiState

internal class ReportConversationSuccessViewModel(
    scopeContexts: ScopeContexts,
    val conversationId: String,
    private val tracker: ReportReasonProvider,
    private val context: AppConfig,
    private val chatRepository: ConversationRepository,
    private val stateHolder: ReportStateHolder,
) : BaseViewModel<ReportConversationSuccessViewModel.Action>(scopeContexts) {
    val state: MutableStateFlow<UiState> = stateHolder.state
    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and an event sent while nothing collects is dropped.
     */
    val snackbarEvents: MutableSharedFlow<SnackbarEvent> = MutableSharedFlow<SnackbarEvent>()
    val dismissEvents: MutableSharedFlow<DialogEvent> = MutableSharedFlow<DialogEvent>()

    sealed interface Action {
        data object BlockUser : Action
        data object DismissDialog : Action
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.BlockUser -> this.onBlockUser()
            Action.DismissDialog -> state.update {
                it.copy(error = null)
            }
        }
    }

    private suspend fun onBlockUser() {
        state.update {
            it.copy(isLoading = true)
        }
        this.tracker.piano.trackClick(ChatPianoProperties.blockUserFromChat)
        val resultBlock = this.chatRepository.blockUser(this.conversationId)
        // A result that is neither type changes nothing here except the loading reset at the end.
        if (resultBlock is ConnectSuccess<*>) {
            // String resource: "user blocked" confirmation message
            val snackbarMessage =
                SnackbarMessage(SnackbarDuration.Short, this.context.context.getString(2131953068))
            this.snackbarEvents.emit(SnackbarState(snackbarMessage))
            // Emitted after the snackbar event, so the message is handed over before the host
            // closes the dialog.
            this.dismissEvents.emit(DismissDialogEvent)
        }
        if (resultBlock is FailureResult2) {
            val error = resultBlock.errorWrapper.errorMessage
            val err = ErrorState(error.title, error.message)
            state.update {
                it.copy(error = err)
            }
        }
        // Runs after both outcomes, so loading is cleared whether the block succeeded or failed.
        state.update {
            it.copy(isLoading = false)
        }
    }
}
