/*
 * Loads recommendations from a URL held in recommendationsUrl, which comes from the saved bundle
 * or from fetchData. load publishes Loading, then Success with the fetched result, and onError
 * maps any reported error to Error. saveState writes the URL back under the same key the
 * constructor reads, so a model rebuilt from that bundle can reload it.
 */
package at.syrodor.ad_detail.um

import accounts.RecommendationsApi
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject

class RecommendationsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<RecommendationsState>(bundle, 0) {

    val recommendationsService: RecommendationsApi by inject()
    var recommendationsUrl: String? = bundle.getString(BUNDLE_RECOMMENDATIONS_URL)

    override suspend fun load() {
        setState(RecommendationsState.Loading)
        NetworkManagerBridger.execute(this) {
            // The URL must be set by now, either restored from the bundle or passed to fetchData;
            // a null value throws here.
            val dto = recommendationsService.fetch(recommendationsUrl!!)
            setState(RecommendationsState.Success(dto))
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        setState(RecommendationsState.Error)
    }

    fun fetchData(url: String) {
        // The URL is assigned before launching so that the started load reads the new value.
        recommendationsUrl = url
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_RECOMMENDATIONS_URL, recommendationsUrl)
    }

    companion object {
        private const val BUNDLE_RECOMMENDATIONS_URL = "BUNDLE_RECOMMENDATIONS_URL"
    }
}
