/*
 * Runs a confirm-then-delete flow for one user alert over three rendezvous channels. It sends the
 * alert on askDeleteChannel, waits on confirmChannel, and on a ConfirmationSignal sends
 * EmptyParcelable and then the network result on resultChannel. Each flow first checks
 * connectivity and sends DeleteFailed(true) when offline. The pending state and the alert go into
 * the Bundle, so a flow cut off while waiting for confirmation resumes when the model is rebuilt.
 * The UI must receive from askDeleteChannel and send on confirmChannel, because each send suspends
 * until the other side takes it.
 */
package at.syrodor.useralerts.model

import at.syrodor.whlog.WhLogger
import android.os.Bundle
import at.syrodor.network_core.error.OfflineException
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.channels.Channel
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult as UserAlertDeleteResponse
import okhttp3.Request
import org.koin.core.component.inject
import unnamed.CacheDisabledClient
import unnamed.ConfirmationSignal
import unnamed.DeleteCancelledSignal
import unnamed.EmptyParcelable
import unnamed.UseCaseEvent
import unnamed.getParcelableCompat

class UserAlertDeleteUseCaseModel(bundle: Bundle): InteractionUseCaseModel<UserAlertEditResult, UseCaseEvent, UserAlertDeleteResult>() {

    private val networkClientLazy: CacheDisabledClient by inject()

    /**
     * Channel() with no capacity is a rendezvous channel: send returns only once a receiver has
     * taken the value.
     */
    val askDeleteChannel: Channel<UserAlertEditResult> = Channel()
    val confirmChannel: Channel<UseCaseEvent> = Channel()
    val resultChannel: Channel<UserAlertDeleteResult> = Channel()

    /**
     * Reset to an empty holder after every flow, so saveState writes it only while a flow is still
     * running.
     */
    private var deleteState = UserAlertDeleteStateHolder()
    private var alertToDelete: UserAlertEntity? = null

    init {
        alertToDelete = bundle.getParcelableCompat("USER_ALERT_TO_DELETE", UserAlertEntity::class.java)
        bundle.getParcelableCompat(
            stateKey,
            UserAlertDeleteStateHolder::class.java
        )?.also {
            // Removing the key stops a later read of this bundle from resuming the same flow a
            // second time.
            bundle.remove(stateKey)
            // Resume a delete flow that was interrupted while waiting for confirmation
            launchGuarded {
                runOrEmit {
                    deleteState = it
                    try {
                        // Only a flow that had already sent its ask goes back to waiting for
                        // confirmation, using the alert restored above.
                        if (it.entryPoint() == UserAlertDeleteStateHolder.EntryPoint.ASK_FOR_DELETE_ALERT) {
                            proceedConfirmDelete(alertToDelete)
                        }
                    } catch (e: Exception) {
                        WhLogger.log(LogCategory.APP, this@UserAlertDeleteUseCaseModel, e.message ?: "", e)
                        // The flag is true only for an OfflineException, so other errors are
                        // reported as non-offline failures.
                        resultChannel.send(UserAlertDeleteResult.DeleteFailed((e is OfflineException)))
                    }
                    deleteState = UserAlertDeleteStateHolder()
                }
            }
        }
    }

    override fun saveState(bundle: Bundle) {
        // An empty holder means no flow is pending, so nothing is stored.
        deleteState.takeIf { it.isNotEmpty() }?.let {
            bundle.putParcelable(stateKey, it)
        }
        bundle.putParcelable("USER_ALERT_TO_DELETE", alertToDelete)
    }

    operator fun invoke(alert: UserAlertEntity?) {
        alertToDelete = alert
        launchGuarded {
            runOrEmit {
                deleteState = UserAlertDeleteStateHolder()
                try {
                    askDeleteAlert(alert)
                } catch (e: Exception) {
                    WhLogger.log(LogCategory.APP, this@UserAlertDeleteUseCaseModel, e.message ?: "", e)
                    resultChannel.send(UserAlertDeleteResult.DeleteFailed((e is OfflineException)))
                }
                deleteState = UserAlertDeleteStateHolder()
            }
        }
    }

    // Reports a failure instead of running the block while offline
    private suspend fun runOrEmit(block: suspend () -> Unit) {
        if (!isNetworkAvailable()) {
            resultChannel.send(UserAlertDeleteResult.DeleteFailed(true))
        } else {
            block()
        }
    }

    suspend fun askDeleteAlert(entity: UserAlertEntity?) {
        UserAlertEditResult.EditedAlert(entity).let {
            askDeleteChannel.send(it)
            // The state is recorded only after the ask has been received, which marks the flow as
            // waiting for confirmation.
            deleteState = deleteState.copy(it)
        }
        proceedConfirmDelete(entity)
    }

    suspend fun proceedConfirmDelete(entity: UserAlertEntity?) {
        // Suspends until the UI answers. A cancel or any other event ends the flow without
        // deleting.
        when (confirmChannel.receive()) {
            is ConfirmationSignal -> sendDeleting(entity)
            DeleteCancelledSignal -> Unit
        }
    }

    private suspend fun sendDeleting(entity: UserAlertEntity?) {
        // Sent before any request starts. With a null entity this is the only value sent.
        resultChannel.send(EmptyParcelable)

        entity?.let { entityNotNull ->
            NetworkRequestSyncer.doIORequest(this) {
                val deleteLink = entityNotNull.deleteLink!!
                val id = entityNotNull.id
                // The response body is only closed. The result carries just the alert's id.
                WhNetworkUseCase.execute(networkClientLazy, requestDelete(deleteLink)).body?.close()
                resultChannel.send(UserAlertDeleteResult.DeleteResultReceived(UserAlertDeleteResponse(id)))
            }
        }
    }

    private fun requestDelete(deleteLink: String): Request {
        return Request.Builder().url(deleteLink).delete().build()
    }
}
