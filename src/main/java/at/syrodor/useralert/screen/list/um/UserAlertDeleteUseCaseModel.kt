/*
 * Runs the delete flow for one user alert. It sends a question on one channel, suspends until an
 * answer arrives on the confirmation channel, and on a Confirmed answer sends Deleting, runs the
 * delete request and sends Deleted with its result. Each pass checks connectivity first and sends
 * Error(true) when offline. stateHolder records the pending question so saveState can persist it,
 * and a rebuilt instance can resume waiting for the answer from its init block. Failures are
 * logged and sent as Error, flagged true only for OfflineException.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Bundle
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.network.error.OfflineException
import at.syrodor.useralert.model.UserAlert
import at.syrodor.whlog.LogCategory
import common.core.api.requests.useralert.UserAlertDeleteRequest
import common.core.interaction.dialog.answer.model.ConfirmationAnswer
import common.core.logging.AppLogger
import common.core.network.ConnectivityChecker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class UserAlertDeleteUseCaseModel(bundle: Bundle) : InteractionUseCaseModel<QuestionState, ConfirmationAnswer, UiState>() {

    private var stateHolder: UserAlertDeleteStateHolder = UserAlertDeleteStateHolder()
    private var userAlert: UserAlert? = null

    private val questionFlow = Channel<QuestionState>()
    private val confirmationFlow = Channel<ConfirmationAnswer>()

    override val questionStateFlow: ReceiveChannel<QuestionState>
        get() = questionFlow

    override val confirmationChannel: SendChannel<ConfirmationAnswer>
        get() = confirmationFlow

    private val uiStateFlow = Channel<UiState>()
    override val uiState: ReceiveChannel<UiState>
        get() = uiStateFlow

    init {
        userAlert = bundle.getSerializable("USER_ALERT_TO_DELETE") as UserAlert?
        val dataToRestore = bundle.getParcelable<UserAlertDeleteStateHolder>(stateKey)
        // A restored state resumes waiting for the delete confirmation
        dataToRestore?.let { holder ->
            bundle.remove(stateKey)
            // The restored holder is kept as the current state while the wait resumes, so a later
            // saveState still persists the pending question.
            launchGuarded {
                offlineCheck {
                    stateHolder = holder

                    try {
                        // Only a restored question of this entry point is resumed; any other
                        // holder is simply cleared below.
                        if (holder.entryPoint() == UserAlertDeleteStateHolder.EntryPoint.ASK_FOR_DELETE_ALERT) {
                            proceedConfirmDelete(userAlert)
                        }
                    } catch (e: Exception) {
                        AppLogger.e(LogCategory.APP, this, e.message.orEmpty(), e)
                        uiStateFlow.send(UiState.Error(e is OfflineException))
                    }
                    // Runs after the answer is handled or an error is reported, so saveState stops
                    // persisting a finished question.
                    resetStateHolder()
                }
            }
        }
    }

    fun invoke(userAlert: UserAlert?) {
        this.userAlert = userAlert

        launchGuarded {
            offlineCheck {
                // Cleared first so a holder left from an earlier call is not saved with the new
                // question.
                resetStateHolder()
                try {
                    askDeleteAlert(userAlert)
                } catch (e: Exception) {
                    AppLogger.e(LogCategory.APP, this, e.message.orEmpty(), e)
                    uiStateFlow.send(UiState.Error(e is OfflineException))
                }
                resetStateHolder()
            }
        }
    }

    private fun resetStateHolder() {
        stateHolder = UserAlertDeleteStateHolder()
    }

    private suspend fun sendDeleting(userAlert: UserAlert?) {
        uiStateFlow.send(UiState.Deleting)
        deleteAlert(userAlert)
    }

    private suspend fun deleteAlert(userAlert: UserAlert?) {
        // A null alert skips the request, so Deleting is sent but no Deleted state follows.
        userAlert?.also { alert ->
            runTask {
                // The alert's self link is the request target; without it a NullPointerException
                // ends the delete.
                val action = alert.contextLinkList?.selfLink ?: throw NullPointerException()
                val deleted = UserAlertDeleteRequest(action, alert.id).execute()
                uiStateFlow.send(UiState.Deleted(deleted))
            }
        }
    }

    private suspend fun proceedConfirmDelete(userAlert: UserAlert?) {
        // Suspends until the UI sends an answer; any answer other than Confirmed ends the flow
        // without deleting.
        confirmationFlow.receive().also { confirm ->
            if (confirm is ConfirmationAnswer.Confirmed) {
                sendDeleting(userAlert)
            }
        }
    }

    private suspend fun askDeleteAlert(userAlert: UserAlert?) {
        QuestionState.AskForDeleteAlert(userAlert).also { questionType ->
            questionFlow.send(questionType)
            // With the default unbuffered Channel, this runs only after the UI has received the
            // question.
            stateHolder = stateHolder.copy(questionType)
            proceedConfirmDelete(userAlert)
        }
    }

    private suspend fun offlineCheck(block: suspend () -> Unit) {
        when (ConnectivityChecker.isOffline()) {
            // When offline, only Error(true) is sent, the block never runs and the holder keeps
            // its value.
            true -> uiStateFlow.send(UiState.Error(true))
            else -> block()
        }
    }

    fun saveState(bundle: Bundle) {
        // An empty holder is not written, so a restored instance finds no state and does not wait
        // for an answer.
        stateHolder.takeIf { it.isNotEmpty() }?.also { state ->
            bundle.putParcelable(stateKey, state)
        }
        bundle.putParcelable("USER_ALERT_TO_DELETE", userAlert)
    }
}
