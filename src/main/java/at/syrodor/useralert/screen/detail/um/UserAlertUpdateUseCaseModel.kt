/*
 * Updates a single user alert and reports progress as states: updateAlert sends Updating, then
 * either an offline error through handleError or, after the request runs in the background,
 * Updated. loadData is empty, so nothing is fetched up front, and handleError wraps any error
 * message in an Error state.
 */
package at.syrodor.useralert.screen.detail.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.useralert.model.UserAlert
import app.common.network.request.useralert.UpdateUserAlertRequest
import app.common.util.ConnectivityChecker

class UserAlertUpdateUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertUpdateState>(bundle) {

    override suspend fun loadData() {

    }

    fun updateAlert(userAlert: UserAlert) {
        launchFlow {
            sendState(UserAlertUpdateState.Updating)
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
            } else {
                runInBackground {
                    UpdateUserAlertRequest(userAlert).execute()
                    // Sent only after execute returns, so Updated never comes before the request
                    // has finished.
                    sendState(UserAlertUpdateState.Updated)
                }
            }
        }

    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(UserAlertUpdateState.Error(errorMessage))
    }
}
