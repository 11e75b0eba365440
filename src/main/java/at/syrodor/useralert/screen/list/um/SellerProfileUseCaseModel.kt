/*
 * Fetches a seller profile from a link URL and publishes each step as a SellerProfileState.
 * fetchSellerProfile runs inside launchFlow: when offline it sends Error at once; otherwise it
 * sends Fetching, then Fetched with the request's result. The offline check comes first, so no
 * Fetching state is sent without a connection.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Bundle
import app.core.network.requests.link.ContextLinkRequest
import app.core.util.ConnectivityChecker
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

class SellerProfileUseCaseModel(bundle: Bundle): SimpleNetworkUseCaseModel<SellerProfileState>(bundle){

    fun fetchSellerProfile(url:String) {
        launchFlow {
            if (ConnectivityChecker.isOffline()){
                handleError(createConnectionErrorMessage())
                return@launchFlow
            }
            sendState(SellerProfileState.Fetching)
            executeRequest {
                sendState(SellerProfileState.Fetched(ContextLinkRequest(url).execute()))
            }
        }
    }

    /**
     * Wraps any error message handed to this model into the Error state, the same path the offline
     * check uses.
     */
    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(SellerProfileState.Error(errorMessage))
    }

    override suspend fun loadData() {
    }
}
