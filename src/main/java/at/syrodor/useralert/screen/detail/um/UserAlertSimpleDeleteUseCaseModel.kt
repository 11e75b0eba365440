/*
 * Runs the delete request for a user alert in one of two ways: visibly, publishing states to
 * observers, or silently. simpleDelete emits Deleting first. It then emits Error through
 * handleError when the device is offline, or Deleted with the request result once the background
 * call returns. silentDelete sends the same request on GlobalScope, detached from this model, and
 * only logs exceptions.
 */
package at.syrodor.useralert.screen.detail.um

import android.os.Bundle

import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.useralert.model.UserAlert
import at.syrodor.whlog.LogCategory

import app.core.connectivity.ConnectivityChecker
import app.core.logging.AppLogger
import app.core.network.usecases.useralert.DeleteUserAlertRequest

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserAlertSimpleDeleteUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertSimpleDeleteState>(bundle) {

    fun simpleDelete(alert: UserAlert) {
        launchFlow {
            // This state is sent before the connectivity check, so observers see progress even
            // when the offline branch then reports an error.
            sendState(UserAlertSimpleDeleteState.Deleting)
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
            } else {
                // The request runs off the caller's thread, and Deleted is sent from inside this
                // block only after execute returns.
                runInBackground {
                    // The !! forces selfLink to be non-null, so an alert without a link list or
                    // self link throws here.
                    val result = DeleteUserAlertRequest(alert.contextLinkList?.selfLink!!, alert.id).execute()
                    sendState(UserAlertSimpleDeleteState.Deleted(result))
                }
            }
        }
    }

    // Deletes without publishing any state; failures are only logged.
    @Suppress("TooGenericExceptionCaught")
    fun silentDelete(alert: UserAlert) {
        // GlobalScope ties the job to no lifecycle, so it keeps running after this model or its
        // screen goes away.
        GlobalScope.launch {
            try {
                runInBackground {
                    DeleteUserAlertRequest(alert.contextLinkList?.selfLink!!, alert.id).execute()
                }
            } catch (e: Exception) {
                AppLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            }
        }
    }

    /**
     * Turns every error routed here, including the offline case above, into an Error state.
     */
    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(UserAlertSimpleDeleteState.Error(errorMessage))
    }

    /**
     * Left empty because this model loads nothing and only acts when a delete is called.
     */
    override suspend fun loadData() {}
}
