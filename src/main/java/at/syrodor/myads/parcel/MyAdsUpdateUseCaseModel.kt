/*
 * Sends ad changes through PutMessageUseCase, emitting UnitParcelable before the request and then
 * an AdOutcomeResponse or AdOutcomeError. The request data is restored from the bundle when
 * constructed and saved back under the same key, so a recreated instance can resend it. Callers go
 * through updateAd, which stores the data and then launches load.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.MyAdsPutRequestData
import unnamed.PutMessageUseCase
import unnamed.UnitParcelable
import unnamed.getParcelableCompat

class MyAdsUpdateUseCaseModel : SimpleNetworkUseCaseModel<AdOutcome> {

    private val updaterLazy: Lazy<PutMessageUseCase> = inject()
    private var putRequestData: MyAdsPutRequestData?

    constructor(bundle: Bundle) : super(0, bundle) {
        // Reads the parcelable with an explicit class and yields null when the key is missing.
        this.putRequestData = bundle.getParcelableCompat("BUNDLE_MY_ADS_PUT_REQUEST_DATA", MyAdsPutRequestData::class.java)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("BUNDLE_MY_ADS_PUT_REQUEST_DATA", putRequestData)
    }

    override suspend fun load() {
        send(UnitParcelable)
        doIORequest {
            // The `!!` throws if updateAd was never called and the bundle held no data.
            updaterLazy.value.putMessage(putRequestData!!)
                .let { send(AdOutcome.AdOutcomeResponse(it)) }
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(AdOutcome.AdOutcomeError(message))
    }

    fun updateAd(requestData: MyAdsPutRequestData?) {
        // Stored before launching so load and saveState both see the new data.
        this.putRequestData = requestData
        launchFlow { load() }
    }

}
