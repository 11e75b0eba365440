/*
 * Loads the last-viewed ads for one vertical by reading locally stored ad ids, posting them with
 * the url to the repository, and emitting a loading state, then a result state. The url and
 * vertical id start from the constructor bundle, are written back by saveState, and are replaced
 * by fetchData, which then reruns load through launchFlow. The error state is emitted only from
 * handleError.
 */
package at.syrodor.addetail_widgets.um

import at.syrodor.network_syncers.doIORequest
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.lastviewedads.AdDto
import at.syrodor.models.lastviewedads.AdsDto
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.LastViewedAdStoreImpl
import org.koin.core.component.inject
import unnamed.LastViewedAdsErrorState
import unnamed.LastViewedAdsLoadingState
import unnamed.LastViewedAdsState
import unnamed.LastViewedAdsRequest
import unnamed.LastViewedAdsResult
import unnamed.LastViewedAdsRepository

class LastViewedAdsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<LastViewedAdsState>(0, bundle) {

    private val mapper: LastViewedAdsRepository by inject()
    private val lastViewedAdStore: LastViewedAdStoreImpl by inject()
    private var lastViewedAdsUrl = bundle.getString("BUNDLE_LAST_VIEWED_ADS_URL")
    /**
     * Bundle.getInt returns 0 when the key is absent, so this starts non-null; only fetchData can
     * set it to null.
     */
    private var verticalId: Int? = bundle.getInt("BUNDLE_LAST_VIEWED_ADS_VERTICAL_ID")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_LAST_VIEWED_ADS_URL", lastViewedAdsUrl)
        // Skipped when the id is null, so a bundle restored from this one later yields 0 from
        // getInt.
        verticalId?.let { bundle.putInt("BUNDLE_LAST_VIEWED_ADS_VERTICAL_ID", it) }
    }

    override suspend fun load() {
        send(LastViewedAdsLoadingState)
        doIORequest {
            val onlyIdStorage = lastViewedAdStore
            // A null vertical id throws here, inside the IO block, before any request is built.
            val localAdsIds = onlyIdStorage.getAdIds(verticalId!!)
            // An empty UUID is sent as null
            val adsDto = localAdsIds?.map { AdDto(if (it.adUuid.isEmpty()) null else it.adUuid, it.adId, it.viewed) }
            // Both the url and the id list must be non-null here, or this throws inside
            // doIORequest.
            val listRequest = LastViewedAdsRequest(lastViewedAdsUrl!!, AdsDto(ArrayList(adsDto!!)))

            val serviceResult = mapper.postLastViewedAds(listRequest)
            val model = LastViewedAdsResult(serviceResult)
            send(model)
        }
    }

    /**
     * Both fields are replaced before launching, so saveState will persist these new values too.
     */
    fun fetchData(lastViewedAdsUrlParam: String?, verticalId: Int?) {
        lastViewedAdsUrl = lastViewedAdsUrlParam
        this.verticalId = verticalId
        launchFlow {
            load()
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(LastViewedAdsErrorState)
    }
}
