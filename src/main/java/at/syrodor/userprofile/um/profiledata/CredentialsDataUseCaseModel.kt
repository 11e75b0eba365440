/*
 * Requests new user login data and reports each step as a CredentialsDataState through sendState.
 * When online, it sends Loading, runs the use case inside handleResult and sends
 * NewLoginDataChanged with its result; messages passed to handleError become Error states.
 */
package at.syrodor.userprofile.um.profiledata

import android.os.Bundle
import app.common.connectivity.ConnectivityChecker
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.networkusecases.user.RequestNewUserLoginDataUseCase

class CredentialsDataUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<CredentialsDataState>(bundle) {

    override suspend fun handleError(message: ErrorMessage?) {
        // The message is forced non-null, so a null message throws here instead of sending a
        // state.
        sendState(CredentialsDataState.Error(message!!))
    }

    fun requestNewUserLoginData(type: RequestNewUserLoginDataUseCase.Type) {
        launchFlow {
            // When offline, neither Loading nor the request happens; only a connection error is
            // sent.
            if (ConnectivityChecker.isOffline()) {
                sendState(CredentialsDataState.Error(createConnectionErrorMessage()))
            } else {
                sendState(CredentialsDataState.Loading)
                handleResult {
                    val request =
                        RequestNewUserLoginDataUseCase(type)
                    request.execute().apply {
                        sendState(CredentialsDataState.NewLoginDataChanged(this))
                    }
                }
            }
        }
    }

    override suspend fun loadData() {
        // No need
    }
}
