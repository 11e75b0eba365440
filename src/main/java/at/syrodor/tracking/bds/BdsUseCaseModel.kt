/*
 * Use case model that loads nothing at start and ignores errors. It acts only when
 * dispatchBdsEvent is called: it sends a request to the url, then publishes Loaded with that url
 * and message.
 */
package at.syrodor.tracking.bds

import android.os.Bundle
import app.core.network.requests.http.UrlRequest
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage

class BdsUseCaseModel(
    bunlde: Bundle
) : SimpleNetworkUseCaseModel<BdsState>(bunlde) {

    override suspend fun loadData() {}

    override suspend fun handleError(message: ErrorMessage) {}

    fun dispatchBdsEvent(url: String, msg: String) {
        launchFlow {
            runTask {
                // Fire the request for the given url, then publish the loaded state
                UrlRequest(url).send()
                // Published only after send returns, so Loaded follows the completed request call.
                sendState(BdsState.Loaded(url, msg))
            }
        }
    }
}
