/*
 * Fetches recommendations from a url kept in the bundle. load emits EmptyDefault first, then calls
 * the service inside doIORequest and emits a loaded state wrapping the data, while handleError
 * emits the empty state. fetchData swaps the url and reruns load through launchFlow, and saveState
 * stores the current url for a rebuilt instance.
 */
package at.syrodor.addetail_widgets.um

import at.syrodor.network_syncers.doIORequest
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.EmptyDefault
import unnamed.RecommendationsModel2
import unnamed.RecommendationsService

class RecommendationsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<RecommendationsModel2>(0, bundle) {

    private val service: RecommendationsService by inject()

    private var recommendationsUrl = bundle.getString("BUNDLE_RECOMMENDATIONS_URL")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_RECOMMENDATIONS_URL", recommendationsUrl)
    }

    override suspend fun load() {
        send(EmptyDefault.INSTANCE)

        doIORequest {
            // A null url throws here, inside the IO block.
            val data = service.fetchRecommendations(recommendationsUrl!!)

            send(RecommendationsModel2.LoadedState(data))
        }
    }

    fun fetchData(recommendationsUrl: String?) {
        this.recommendationsUrl = recommendationsUrl
        launchFlow {
            load()
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(RecommendationsModel2.EmptyState.INSTANCE)
    }

}
