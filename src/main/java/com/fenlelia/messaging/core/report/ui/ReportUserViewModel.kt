/*
 * Holds the state of a report-user screen as five flows merged into one Element. On creation it
 * loads the report reasons for the default locale. send submits the report, then checks whether
 * the reported user is blocked. The reason-required error and the send status come from
 * SavedStateHandle through stateFlow; the other three are plain in-memory flows. Sending starts
 * out locked and opens only once the reasons request has finished.
 */
package com.fenlelia.messaging.core.report.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlelia.messaging.core.block.data.usecase.IsBlockedUseCase
import com.fenlelia.messaging.core.common.utils.stateFlow
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.oblera.domain.messaging.model.ReportReasonList
import com.fenlelia.messaging.core.report.data.usecase.GetReportReasonsUseCase
import com.fenlelia.messaging.core.report.data.usecase.SubmitReportUserUseCase
import com.fenlelia.messaging.core.report.ui.Element.ModelSendStatus
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ReportUserViewModel(
    private val scope: CoroutineScope,
    savedStateHandle: SavedStateHandle,
    private val userId: String,
    private val itemId: String,
    private val conversationId: String,
    private val getReportReasonsUseCase: GetReportReasonsUseCase,
    private val submitReportUserUseCase: SubmitReportUserUseCase,
    private val isBlockedUseCase: IsBlockedUseCase
) : ViewModel() {
    /**
     * Stays null unless the reasons load succeeds; combine then treats null as an empty list.
     */
    private val reasonsState = MutableStateFlow<ReportReasonList?>(null)
    private val reasonRequiredErrorState = savedStateHandle.stateFlow<Boolean>(
        scope = scope,
        key = "reasonRequiredError",
        false
    )
    /**
     * Starts true so canSend is false while reasons load; init sets it false whether that load
     * succeeded or failed.
     */
    private val sendingState = MutableStateFlow(true)
    /**
     * Null means no send has finished yet; once it is set to Sent or Error, canSend stays false
     * from then on.
     */
    private val sendStatusState = savedStateHandle.stateFlow<ModelSendStatus?>(
        scope = scope,
        key = "sendStatusState",
        null
    )
    private val reasonsErrorState = MutableStateFlow(false)
    /**
     * Each flow has a starting value, so this emits at once. Before the reasons load, sending is
     * true and canSend is false. After the load, sending is false and sendStatus is null, so
     * canSend is true. After any send, sendStatus is set, so canSend is false again.
     */
    val state: Flow<Element> = combine(
        reasonsState,
        reasonRequiredErrorState,
        sendingState,
        sendStatusState,
        reasonsErrorState
    ) { list, reasonRequiredError, sending, sendStatus, reasonsError ->
        val reasonsList = list?.reasons ?: emptyList()
        Element(
            reasons = reasonsList.map { it.text },
            canSend = !sending && sendStatus == null,
            reasonRequiredError = reasonRequiredError,
            sending = sending,
            reasonsError = reasonsError,
            sendStatus = sendStatus
        )
    }

    init {
        scope.launch {
            val locale = Locale.getDefault()
            // The locale is passed as its toString form, such as "en_US".
            getReportReasonsUseCase.execute(locale.toString())
                .also { if (it.isSuccess) reasonsState.value = it.getOrNull() }
                .also { if (it.isFailure) reasonsErrorState.value = true }
            // This runs after both outcomes, so a failed reasons load still clears the sending
            // flag.
            sendingState.value = false
        }
    }

    /**
     * Sets the new state in which the error must be displayed or not.
     *
     * @param isError Specifies if the user hasn't selected a reason when he tried to report another user.
     */
    fun setReasonRequiredError(isError: Boolean) {
        reasonRequiredErrorState.value = isError
    }

    /**
     * Sends the provided report to the backend.
     * The ReportUserViewModel updates its state to be able to reflect the current sending status in the UI.
     *
     * @param reason  Reason why this user is reported.
     * @param additionalDetails  Additional details of the report.
     * @param reasonsList  Reasons and metadata attached to the report.
     */
    fun send(reason: ReportReason, additionalDetails: String, reasonsList: ReportReasonList) {
        scope.launch {
            // This locks canSend while the submission is in progress.
            sendingState.value = true
            submitReportUserUseCase.execute(
                userId = userId,
                itemId = itemId,
                conversationId = conversationId,
                reason = reason,
                additionalDetails = additionalDetails,
                locale = reasonsList.locale
            )
                .fold(
                    onSuccess = { isBlockedUseCase.execute(userId) },
                    onFailure = { Result.failure(it) }
                )
                .also {
                    if (it.isSuccess)
                        // Sent carries the userId when the check returns false, and null when it
                        // returns true.
                        sendStatusState.value = ModelSendStatus.Sent(
                            if (!it.getOrThrow()) userId else null
                        )
                }
                .also { if (it.isFailure) sendStatusState.value = ModelSendStatus.Error }
            // Clearing sending does not enable sending again, because sendStatus is now non-null.
            sendingState.value = false
        }
    }
}
