/*
 * Fetches the reasons offered for deleting an ad and reports progress as
 * MyAdsFetchDeleteReasonsState values. An offline device goes straight to Error; otherwise
 * Fetching is sent before DeleteReasonsUseCase runs, and Fetched carries its result.
 */
package at.syrodor.my.myads.um

import android.os.Bundle

import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

import app.core.connectivity.ConnectivityChecker
import app.core.network.usecases.myad.DeleteReasonsRequestData
import app.core.network.usecases.myad.DeleteReasonsUseCase

class MyAdsFetchDeleteReasonsUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<MyAdsFetchDeleteReasonsState>(bundle) {

    fun fetchDeleteReasons(requestData: DeleteReasonsRequestData) {

        launchFlow {
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
                // Returning here keeps Fetching from being sent after the connection error.
                return@launchFlow
            }
            sendState(MyAdsFetchDeleteReasonsState.Fetching)

            runNetworkCall {
                val result = DeleteReasonsUseCase(requestData).fetch()
                sendState(MyAdsFetchDeleteReasonsState.Fetched(result))
            }
        }
    }

    /**
     * Empty, so nothing loads until fetchDeleteReasons is called.
     */
    override suspend fun loadData() {}

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(MyAdsFetchDeleteReasonsState.Error(errorMessage))
    }
}
