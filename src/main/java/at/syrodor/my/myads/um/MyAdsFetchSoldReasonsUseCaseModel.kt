/*
 * Fetches sold reasons for the given request data and reports progress as
 * MyAdsFetchSoldReasonsState values. An offline device produces an Error state and nothing else.
 * Otherwise it emits Fetching, runs the sold-reasons call inside executeNetworkCall and emits
 * Fetched with the result.
 */
package at.syrodor.my.myads.um

import android.os.Bundle
import app.core.connectivity.ConnectivityChecker
import app.core.network.usecases.soldreasons.SoldReasonsRequestData
import app.core.network.usecases.soldreasons.SoldReasonsUseCase
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

class MyAdsFetchSoldReasonsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<MyAdsFetchSoldReasonsState>(bundle) {

    fun fetchSoldReasons(requestData: SoldReasonsRequestData) {
        launchFlow {
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
                return@launchFlow
            }

            sendState(MyAdsFetchSoldReasonsState.Fetching)

            executeNetworkCall {
                sendState(MyAdsFetchSoldReasonsState.Fetched(SoldReasonsUseCase(requestData).execute()))
            }
        }
    }

    override suspend fun loadData() {
        // no Op
    }

    /**
     * Both the offline check and failures passed in from outside end here, so subscribers see
     * every failure as the same Error state.
     */
    override suspend fun handleError(error: ErrorMessage) {
        sendState(MyAdsFetchSoldReasonsState.Error(error))
    }
}
