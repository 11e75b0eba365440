/*
 * Loads a seller profile from a context link and publishes Loading, then Loaded or Error states.
 * fetchData stores the URL and then runs loadData inside launchFlow, so any later call to loadData
 * reuses that URL.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import core.app.network.rest.requests.ContextLinkRequest

class ShowMoreAdsUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<ShowMoreAdsState>(bundle) {
    /**
     * Set only by fetchData; reading it in loadData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sellerProfileUrl: String
    fun fetchData(sellerProfileUrl: String) {
        launchFlow {
            this.sellerProfileUrl = sellerProfileUrl
            loadData()
        }
    }

    override suspend fun loadData() {
        sendState(ShowMoreAdsState.Loading)
        executeRequest {
            val result = ContextLinkRequest(sellerProfileUrl).await()
            val newState = ShowMoreAdsState.Loaded(result.sellerProfile)
            sendState(newState)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(ShowMoreAdsState.Error(errorMessage))
    }
}
