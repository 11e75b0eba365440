/*
 * Loads a widget of nearby adverts for a url tied to coordinates and publishes Init, Loaded or
 * Error through setState. The url is read from the Bundle at construction, can be replaced by
 * fetchNearbyWidget, and is written back in saveState, so a restored instance loads the same
 * location. A load makes up to two requests, one second apart, and treats an empty advert list as
 * a failure.
 */
package at.syrodor.feed.um

import android.os.Bundle
import at.syrodor.location.getUrlForCoordinates
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.feed.FeedNearbyUseCase
import kotlinx.coroutines.delay
import org.koin.core.component.inject
import util.ViewHelper

class FeedNearbyWidgetUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<FeedNearbyState>(
    bundle
) {
    private val widgetUseCase: FeedNearbyUseCase by inject()
    private var url: String? = null

    init {
        url = bundle.getString(BUNDLE_NEARBY_WIDGET_URL)
    }

    override suspend fun load() {
        setState(
            FeedNearbyState.Init
        )
        NetworkManagerBridger.runRequest(this, {
            // Copied into a local so the null check smart-casts, which a mutable property does not
            // allow.
            val requestUrl = url
            if (requestUrl == null) {
                setState(FeedNearbyState.Error)
                return@runRequest
            }
            val response = widgetUseCase.getWidget(requestUrl)
            val adverts = response.ads?.advertSummary
            if (ViewHelper.hasItems(adverts)) {
                setState(FeedNearbyState.Loaded(response))
                return@runRequest
            }

            // If the first request did not return any adverts, try it a second time
            delay(1000)
            // Only this second result decides the state. For example, an empty first list followed
            // by three adverts gives Loaded(response2), and two empty lists give Error.
            val response2 = widgetUseCase.getWidget(requestUrl)
            val adverts2 = response2.ads?.advertSummary
            if (ViewHelper.hasItems(adverts2)) {
                setState(FeedNearbyState.Loaded(response2))
            } else {
                setState(FeedNearbyState.Error)
            }
        })
    }

    /**
     * The network error message is discarded, so this ends in the same Error state as a missing
     * url or an empty result.
     */
    override suspend fun onError(networkError: ErrorMessage) {
        setState(
            FeedNearbyState.Error
        )
    }

    fun fetchNearbyWidget(baseUrl: String, latitude: Double, longitude: Double) {
        // The url is assigned before the job launches, so load and any later saveState use the new
        // coordinates.
        url = getUrlForCoordinates(baseUrl, latitude, longitude)
        launchJob {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // A null url is stored as null, and after a restore a load with it ends in Error.
        bundle.putString(BUNDLE_NEARBY_WIDGET_URL, url)
    }

    companion object {
        const val BUNDLE_NEARBY_WIDGET_URL = "BUNDLE_NEARBY_WIDGET_URL"
    }
}
