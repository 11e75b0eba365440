/*
 * Fetches the chat report reasons when the view model is created. On success it writes them into
 * the shared reasons holder's state; on failure it emits a ReportError into the error flow passed
 * in from outside.
 */
package at.syrodor.kufar.feature.messaging.ui.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.syrodor.data.repositories.chat.ChatRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import results.ErrorResult
import results.RequestSuccess

class ReportConversationViewModel(
    private val chatRepository: ChatRepository,
    private val reasonsHolder: ReportReasonsHolder,
    private val errorFlow: MutableSharedFlow<ReportError>
) : ViewModel() {
    init {
        // Loads the report reasons once; a failure is forwarded to the error flow
        viewModelScope.launch {
            // The fetch runs in viewModelScope, so clearing the view model cancels it, and nothing
            // is written in that case.
            val result = chatRepository.fetchReportReasons()
            // update with copy replaces only the reasons field and keeps the rest of the holder's
            // state.
            when (result) {
                is RequestSuccess -> reasonsHolder.state.update { state -> state.copy(reasons = result.data) }
                is ErrorResult -> errorFlow.emit(ReportError(messageResId = result.error.throwable.message))
            }
        }
    }
}
