/*
 * Sends a call-tracking request for a given URL through the shared network use case base, with an
 * empty initial load and an empty error handler.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import app.common.network.usecases.calltracking.CallTrackingRequest
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage

class CallTrackingUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel(bundle) {

    override suspend fun loadData() {}

    /**
     * Wraps the request in launchFlow and executeRequest; the response is not read here.
     */
    fun fetchData(callTrackingUrl: String) {
        launchFlow {
            executeRequest { CallTrackingRequest(callTrackingUrl).execute() }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {}

}
