/*
 * Runs a bulk ad update through a CheckoutRepository resolved from Koin. updateAds stores the
 * request data and launches load, which sends EmptyParcelableState and then a success outcome
 * wrapping the repository response; handleError sends an error outcome with the message.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.CheckoutRepository
import unnamed.EmptyParcelableState
import at.syrodor.network_usecases.myad.BulkChangeRequestData
import unnamed.getParcelableCompat

class MyAdsBulkUpdateUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<BulkChangeOutcome>(0, bundle) {

    /**
     * Resolved on first use only; SYNCHRONIZED makes concurrent first accesses share one instance.
     */
    val lazyBulkChangeService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<CheckoutRepository>()
    }

    var requestData: BulkChangeRequestData? =
        bundle.getParcelableCompat("BUNDLE_BULK_CHANGE_REQUEST_DATA", BulkChangeRequestData::class.java)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // Same key the constructor reads, so a restored model keeps the pending request.
        bundle.putParcelable("BUNDLE_BULK_CHANGE_REQUEST_DATA", requestData)
    }

    override suspend fun load() {
        send(EmptyParcelableState)

        doIORequest {
            send(BulkChangeOutcome.BulkChangeOutcomeSuccess(lazyBulkChangeService.fetchBulkChange(requestData!!)))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(BulkChangeOutcome.BulkChangeOutcomeError(errorMessage))
    }

    fun updateAds(requestData: BulkChangeRequestData?) {
        this.requestData = requestData
        launchFlow { load() }
    }
}
