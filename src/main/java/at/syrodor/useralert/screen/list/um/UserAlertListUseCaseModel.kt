/*
 * Loads the user alert list and reports it as UserAlertListState values: Loading first, then
 * Loaded with the loader's response, or Error when handleError runs. With no connection it calls
 * handleError with a connection error message instead of loading, and the Error state's isOffline
 * comes from that message.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import base.app.network.calls.useralerts.UserAlertResponseLoader
import base.app.util.ConnectivityChecker

class UserAlertListUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertListState>(bundle) {

    fun fetchUserAlerts() {
        launchFlow { loadData() }
    }

    override suspend fun loadData() {
        sendState(UserAlertListState.Loading)
        if (ConnectivityChecker.hasNoConnection()) {
            handleError(createConnectionErrorMessage())
        } else {
            executeNetworkCall {
                val userAlertsResponse = UserAlertResponseLoader().load()
                sendState(UserAlertListState.Loaded(userAlertsResponse))
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(UserAlertListState.Error(errorMessage.isOfflineErrorMessage()))
    }
}
