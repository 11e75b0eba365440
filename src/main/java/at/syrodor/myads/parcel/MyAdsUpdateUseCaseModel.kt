package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.BundleParcels
import unnamed.MyAdsPutRequestData
import unnamed.PutMessageUseCase
import unnamed.UnitParcelable

class MyAdsUpdateUseCaseModel : SimpleNetworkUseCaseModel<AdOutcome> {

    private val updaterLazy: Lazy<PutMessageUseCase> = serviceLazy()
    private var putRequestData: MyAdsPutRequestData?

    constructor(bundle: Bundle) : super(0, bundle) {
        // Restores the request so a recreated model can repeat the update; it is null when nothing
        // was saved.
        this.putRequestData = BundleParcels.getParcelableCompat(bundle, "BUNDLE_MY_ADS_PUT_REQUEST_DATA", MyAdsPutRequestData::class.java)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Uses the same key the constructor reads, so the pending request survives recreation.
        bundle.putParcelable("BUNDLE_MY_ADS_PUT_REQUEST_DATA", putRequestData)
    }

    override suspend fun load() {
        // A unit value is sent first so observers can show progress before the response arrives.
        send(UnitParcelable)
        doIORequest {
            // Fails with a NullPointerException if updateAd was never called and nothing was
            // restored.
            updaterLazy.value.putMessage(putRequestData!!)
                .let { send(AdOutcome.Response(it)) }
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(AdOutcome.Failure(message))
    }

    fun updateAd(requestData: MyAdsPutRequestData?) {
        this.putRequestData = requestData
        launchFlow { load() }
    }

}
