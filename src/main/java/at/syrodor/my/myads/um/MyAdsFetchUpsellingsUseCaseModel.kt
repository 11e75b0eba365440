/*
 * Runs the upsellings fetch for one ad and reports each step as a MyAdsFetchUpsellingsState.
 * fetchUpsellings stores the request and the grouped ads in fields and checks connectivity. load()
 * then decides whether upsellings open through the ad detail or through an AZA request.
 * fetchUpsellings must run before load(), because load() takes no arguments and reads requestData,
 * a lateinit field that throws if unset.
 */
package at.syrodor.my.myads.um

import android.os.Bundle
import app.core.ads.AdTypeHelper
import app.core.connectivity.ConnectivityChecker
import app.core.network.usecases.aza.AzaRequestBuilder
import app.core.network.usecases.upsellings.UpsellingProductsRequestBuilder
import app.core.network.usecases.upsellings.UpsellingProductsRequestData
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.aza.model.AzaData
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.my.MyGroupedAdsResponse
import at.syrodor.network.helper.createConnectionErrorMessage

/**
 * Use Case Model that fetches the upsellings of an ad and the AZA data to open them.
 */
class MyAdsFetchUpsellingsUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<MyAdsFetchUpsellingsState>(bundle) {

    private lateinit var requestData : UpsellingProductsRequestData
    private var groupedAds : MyGroupedAdsResponse? = null

    fun fetchUpsellings(requestData: UpsellingProductsRequestData, groupedAdsResponse: MyGroupedAdsResponse?) {
        this.requestData = requestData
        this.groupedAds = groupedAdsResponse

        launchFlow {
            // When offline, the error is sent straight away and FetchingUpsellings is never
            // emitted.
            if (ConnectivityChecker.isOffline) {
                handleError(createConnectionErrorMessage())
            } else {
                sendState(MyAdsFetchUpsellingsState.FetchingUpsellings)
                execute {
                    load()
                }
            }
        }
    }

    override suspend fun load() {
        val requestParams = UpsellingProductsRequestBuilder(requestData).build()
        val adDetail = groupedAds?.getAdDetail(requestParams.adId)
        // the edit action context "1" of the ad carries the upsellings URI
        val adActionContext = adDetail?.advertEditStatusActionsList?.contextLinkList?.getContext(
            1.toString())
        val upsellingsUrl = adActionContext?.uri

        //open Upsellings via AdDetail
        if (adDetail == null || upsellingsUrl == null || !requestParams.originAvailable) {
            // This fallback is taken when any of the three conditions fails. For example, with
            // groupedAds null, adDetail is null, so the ad is opened directly using detailToOpen.
            sendState(MyAdsFetchUpsellingsState.FetchedUpsellingsOpenAd(requestParams.detailToOpen))
            return
        }
        // On the AZA path two states are sent back to back: first the upsellings data, then the
        // AZA request built from the upsellings URI and the class for the ad's product type.
        sendState(MyAdsFetchUpsellingsState.FetchedUpsellingsFetchingAza(requestParams))
        val klass = AdTypeHelper.getClassForAdType(adDetail.productId.toString())
        val action = AzaData.Action.UPSELLINGS
        val azaDataWrapper = AzaRequestBuilder(upsellingsUrl, klass, action).build()
        sendState(MyAdsFetchUpsellingsState.FetchedAzaOpenUpsellings(azaDataWrapper))
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(MyAdsFetchUpsellingsState.Error(errorMessage))
    }
}
