/*
 * Runs a similar-ads search for an image-search URL and turns the response into SimilarAdsState
 * values. It uses the same fetchData-then-loadData flow as the seller profile loader.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.search.list.config.SearchListScreenConfig
import core.app.network.rest.requests.SimilarAdsRequest
import core.app.network.rest.requests.SimilarAdsRequestParams

class SimilarAdsUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<SimilarAdsState>(bundle) {
    private lateinit var similarImageSearchUrl: String
    fun fetchData(similarImageSearchUrl: String) {
        launchFlow {
            this.similarImageSearchUrl = similarImageSearchUrl
            loadData()
        }
    }

    override suspend fun loadData() {
        sendState(SimilarAdsState.Loading)
        executeRequest {
            // The SIMILAR_IMAGES screen config is fixed here, so every request from this model
            // uses that list configuration.
            val similarAdsRequestParams =
                SimilarAdsRequestParams(
                    similarImageSearchUrl,
                    SearchListScreenConfig.Config.SIMILAR_IMAGES,
                )

            val result = SimilarAdsRequest(similarAdsRequestParams).await()
            // The response is converted with toSearchResult so that Loaded carries a
            // SearchResultEntity that can be parcelled.
            val newState = SimilarAdsState.Loaded(result.toSearchResult())
            sendState(newState)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(SimilarAdsState.Error(errorMessage))
    }
}
