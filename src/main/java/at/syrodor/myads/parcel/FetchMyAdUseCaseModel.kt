/*
 * Fetches one ad's detail through the injected use case and emits it as MyAdsResult.Success, or as
 * MyAdsResult.Failure from handleError. The ad id comes from the bundle, fetchAd can replace it,
 * and saveState writes it back.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.myad.FetchMyAdUseCase
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import unnamed.EmptyParcelableArgs

class FetchMyAdUseCaseModel(args: Bundle) : SimpleNetworkUseCaseModel<MyAdsResult>(0, args) {

    private val myAdUseCase: FetchMyAdUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    /**
     * Mutable so that fetchAd can change the ad that later loads fetch; null when the bundle lacks
     * the key.
     */
    private var adId = args.getString("BUNDLE_AD_ID")

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        // Uses the same key the constructor reads, so a restored instance fetches the same ad.
        outState.putString("BUNDLE_AD_ID", adId)
    }

    override suspend fun load() {
        send(EmptyParcelableArgs)
        NetworkRequestSyncer.doIORequest(this) {
            // Requires an id from the bundle or from fetchAd; a null id throws here.
            val myAd = myAdUseCase.fetch(adId!!)
            sendMyAdSuccess(myAd)
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        WhLogger.log(LogCategory.DEBUG, this, "sendError(): $message")
        sendMyAdFailure(message)
    }

    fun fetchAd(adId: String) {
        this.adId = adId
        // The id is stored before launching, so this load fetches the new ad.
        launchFlow { load() }
    }

    private suspend fun sendMyAdSuccess(myAd: AdDetail) {
        send(MyAdsResult.Success(myAd))
    }

    private suspend fun sendMyAdFailure(errorMessage: ErrorMessage) {
        send(MyAdsResult.Failure(errorMessage))
    }
}
