/*
 * Loads data for the ads a user last viewed. For a vertical id it reads pairs from a local store,
 * maps each pair to an AdDto and sends them with a URL to a service. It emits Loading first, then
 * Loaded with the service result. handleError emits Error. The URL and vertical id come from the
 * bundle at construction or from fetchData, which then launches load, and saveState writes them
 * back.
 */
package at.syrodor.ad_detail.um

import accounts.LastViewedAdsRequest
import accounts.LastViewedAdsService
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.lastviewedads.AdDto
import at.syrodor.models.lastviewedads.AdsDto
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.LastViewedAdStore
import org.koin.core.component.inject

class LastViewedAdsUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<LastViewedAdsState>(bundle, 0) {

    val lastViewedAdsService: LastViewedAdsService by inject()
    val lastViewedAdsStore: LastViewedAdStore by inject()

    var lastViewedUrl: String?
    var verticalId: Int?

    init {
        lastViewedUrl = bundle.getString("BUNDLE_LAST_VIEWED_ADS_URL")
        // getInt returns 0 for a missing key, so after init verticalId is never null and 0 is used
        // as the vertical.
        verticalId = bundle.getInt("BUNDLE_LAST_VIEWED_ADS_VERTICAL_ID")
    }

    override suspend fun load() {
        emit(LastViewedAdsState.Loading)
        NetworkManagerBridger.executeNetworkCall(this) {
            val ads =
                lastViewedAdsStore.getAds(verticalId!!)?.let { list ->
                    list.map {
                        // Each pair's first element becomes an Int id and its second is passed as
                        // is. For example, a pair of 42 and x becomes AdDto(42, x).
                        AdDto(it.first.toInt(), it.second)
                    }
                }
            val request = LastViewedAdsRequest(
                lastViewedUrl!!,
                AdsDto(ads!!)
            )
            val result = lastViewedAdsService.fetch(request)
            emit(LastViewedAdsState.Loaded(result))
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        // Unlike the report model, this drops the error detail and emits only a plain Error state.
        emit(LastViewedAdsState.Error)
    }

    fun fetchData(lastViewedUrl: String?, verticalId: Int?) {
        this.lastViewedUrl = lastViewedUrl
        this.verticalId = verticalId
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_LAST_VIEWED_ADS_URL", lastViewedUrl)
        // The id is written only when it is non-null, because putInt takes a non-null Int.
        verticalId?.let { bundle.putInt("BUNDLE_LAST_VIEWED_ADS_VERTICAL_ID", it) }
    }
}
