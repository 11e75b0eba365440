/*
 * Runs a bulk delete of user alerts and reports progress as UserAlertBulkDeleteState values:
 * Deleting first, then Deleted with the call's response, or Error whenever handleError runs. With
 * no connection the network call is skipped and handleError receives a connection error message,
 * so the Error state's offline flag comes from that message.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import base.app.network.calls.bulkdelete.UserAlertBulkDeleteCall
import base.app.network.calls.bulkdelete.UserAlertBulkDeleteData
import base.app.util.ConnectivityChecker

class UserAlertBulkDeleteUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertBulkDeleteState>(bundle) {
    fun bulkDelete(userAlertBulkDeleteData: UserAlertBulkDeleteData) {
        launchFlow {
            sendState(UserAlertBulkDeleteState.Deleting)
            if (ConnectivityChecker.hasNoConnection()) {
                handleError(createConnectionErrorMessage())
            } else {
                executeNetworkCall {
                    val response = UserAlertBulkDeleteCall(userAlertBulkDeleteData).execute()
                    sendState(UserAlertBulkDeleteState.Deleted(response))
                }
            }
        }
    }

    /**
     * Left empty because this model loads nothing up front; work starts only when bulkDelete is
     * called.
     */
    override suspend fun loadData() {
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(UserAlertBulkDeleteState.Error(errorMessage.isOfflineErrorMessage()))
    }
}
