/*
 * Drives a conversation-report screen: at start it loads report reasons into shared state, then
 * turns user actions into state updates, navigation events or a report submission. All screen
 * state lives in the state flow of the state holder implementation, and every handler changes it
 * through copy. One-off effects go out through two shared flows, one for navigation and one for
 * snackbars. Submitting reads the conversation once and checks that a reason and a server id
 * exist. It then fetches user data, tracks the click and sends the report, with isSubmitting
 * raised for the whole sequence.
 */
package at.syrodor.chat.features.report

import androidx.compose.material3.SnackbarDuration
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import unnamed.ChatPianoProperties
import unnamed.ConnectSuccess
import unnamed.ConversationRepository
import unnamed.FailureResult2
import unnamed.NavigateBack
import unnamed.PrivacySettingsUseCase
import unnamed.ReportConversationAction
import unnamed.ReportConversationStateHolder
import unnamed.ReportConversationStateHolderImpl
import unnamed.ReportNavigationEvent
import unnamed.ReportReasonState
import unnamed.ReportRepository
import unnamed.ReportSent
import unnamed.ScopeContexts
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarEvent
import unnamed.SnackbarMessage
import unnamed.TrackingHub

class ReportConversationViewModel(
    scopeContexts: ScopeContexts,
    private val stateHolder: ReportConversationStateHolder,
    private val conversationId: String,
    private val chatRepository: ReportRepository,
    private val conversationDataSource: ConversationRepository,
    private val userRepository: PrivacySettingsUseCase,
    private val trackingProvider: TrackingHub,
) : BaseViewModel<ReportConversationAction>(scopeContexts) {
    /**
     * Requires the injected holder to be ReportConversationStateHolderImpl, because its mutable
     * state is updated directly here.
     */
    private val stateFlow = (stateHolder as ReportConversationStateHolderImpl).state
    /**
     * These shared flows have no replay, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    val navigationEvents = MutableSharedFlow<ReportNavigationEvent>()
    val snackbarEvents = MutableSharedFlow<SnackbarEvent>()

    init {
        launchCollect(this) {
            // Results that are neither success nor failure leave the reasons unchanged and show no
            // message.
            when (val result = chatRepository.getReportReasons()) {
                is ConnectSuccess<*> -> stateFlow.update {
                    it.copy(reasons = (stateHolder as ReportConversationStateHolderImpl).reasonsMapper.map(result.value))
                }
                is FailureResult2 -> snackbarEvents.emit(
                    ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, result.errorWrapper.errorMessage.message))
                )
                else -> {}
            }
        }
    }

    override suspend fun handleAction(action: ReportConversationAction) {
        when (action) {
            is Action.BackClick -> navigationEvents.emit(NavigateBack)
            is Action.SubmitClick -> submitReport()
            is Action.ReportReasonClick -> {
                stateFlow.update {
                    it.copy(isReasonMenuVisible = action.isVisible)
                }
            }
            is Action.SelectReportReason -> stateFlow.update {
                // A reason that is not in the list gives -1, which becomes a null index while
                // selectedReason is still stored. For example, with reasons [A, B], choosing B
                // stores index 1, and choosing C stores null.
                val index = it.reasons.indexOf(action.reason)
                it.copy(
                    selectedReasonIndex = index.takeIf { it >= 0 },
                    selectedReason = action.reason,
                    isReasonMenuVisible = false
                )
            }
            is Action.TextInputChange -> stateFlow.update {
                it.copy(input = action.input)
            }
        }
    }

    private suspend fun showSnackbar(message: String) {
        snackbarEvents.emit(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, message)))
    }

    private suspend fun submitReport() {
        // The flag is cleared at the end of this method whichever branch runs, so the UI can block
        // repeated submits in between.
        stateFlow.update {
            it.copy(isSubmitting = true)
        }

        // Only the first emission is used. An empty flow yields null, so neither branch below runs
        // and only the submitting flag toggles.
        val conversationResult = conversationDataSource
            .getConversation(conversationId)
            .firstOrNull()

        if (conversationResult is FailureResult2) {
            showSnackbar(conversationResult.errorWrapper.errorMessage.message)
        }

        if (conversationResult is ConnectSuccess<*>) {
            val conversation = conversationResult.value

            // The form is read at submit time, so the latest selection and input are the ones
            // sent.
            val formData = stateFlow.value
            val reportReason = formData.selectedReason?.key
            val chatId = conversation.serverId
            // When either value is missing, the code logs an error and sends nothing, and the user
            // sees no snackbar.
            if (reportReason == null || chatId == null) {
                WhLogger.error(
                    LogCategory.APP,
                    this,
                    "Trying to report a conversation without a report reason OR conversation server id",
                )
            } else {
                val userResult = userRepository.getUserData()
                // Missing user data does not stop the report; name and email are then sent as
                // null.
                val userData = userResult.getOrNull()

                trackingProvider.eventSink.trackClick(ChatPianoProperties.reportConversation)

                // Blank text such as three spaces is sent as null instead of as an empty comment.
                val input = stateFlow.value.input.takeIf { it.isNotBlank() }
                val result =
                    chatRepository.submitReport(
                        reportReason = reportReason,
                        firstName = userData?.firstName,
                        lastName = userData?.lastName,
                        email = userData?.emailAddress,
                        input = input,
                        adId = conversation.ad.id,
                        buyerId = conversation.partnerUser.id,
                        chatId = chatId,
                    )

                // On success the navigation event carries the partner's name; any other result
                // type does nothing here.
                if (result is ConnectSuccess<*>) {
                    navigationEvents.emit(ReportSent(conversation.partnerUser.name))
                } else if (result is FailureResult2) {
                    showSnackbar(result.errorWrapper.errorMessage.message)
                }
            }
        }

        stateFlow.update {
            it.copy(isSubmitting = false)
        }
    }

    /**
     * Groups the action types that handleAction dispatches on, one branch each.
     */
    object Action {
        data object SubmitClick : ReportConversationAction
        data class SelectReportReason(val reason: ReportReasonState) : ReportConversationAction
        data class ReportReasonClick(val isVisible: Boolean) : ReportConversationAction
        data class TextInputChange(val input: String) : ReportConversationAction
        data object BackClick : ReportConversationAction
    }
}
