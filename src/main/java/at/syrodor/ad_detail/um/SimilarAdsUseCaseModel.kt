/*
 * Fetches similar ads for a search URL held in similarImagesSearchUrl, sending a request tagged
 * with the SIMILAR_IMAGES list config. load publishes Loading, then Loaded with the response's
 * result, while onError publishes Error carrying the message it receives. The URL comes from the
 * bundle or from fetchData, and saveState writes it back under the same key the constructor reads,
 * so it survives state recreation.
 */
package at.syrodor.ad_detail.um

import accounts.SimilarAdsApi
import accounts.SimilarAdsSearchRequest
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject

class SimilarAdsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SimilarAdsState>(bundle, 0) {

    val similarAdsService: SimilarAdsApi by inject()
    var similarImagesSearchUrl: String? = bundle.getString(BUNDLE_SIMILAR_IMAGES_SEARCH_URL)

    override suspend fun load() {
        setState(SimilarAdsState.Loading)
        NetworkManagerBridger.execute(this) {
            // The search URL must be set by now, from a restored bundle or from fetchData; a null
            // value throws at the non-null assertion.
            val response =
                similarAdsService.fetch(
                    SimilarAdsSearchRequest(
                        similarImagesSearchUrl!!,
                        SearchListScreenConfig.Config.SIMILAR_IMAGES
                    )
                )
            setState(SimilarAdsState.Loaded(response.result))
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        setState(SimilarAdsState.Error(message))
    }

    fun fetchData(url: String) {
        // The URL is assigned before launching so that the started load uses it.
        similarImagesSearchUrl = url
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_SIMILAR_IMAGES_SEARCH_URL, similarImagesSearchUrl)
    }

    companion object {
        private const val BUNDLE_SIMILAR_IMAGES_SEARCH_URL = "BUNDLE_SIMILAR_IMAGES_SEARCH_URL"
    }
}
