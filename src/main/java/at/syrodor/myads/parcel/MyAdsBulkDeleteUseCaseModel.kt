/*
 * Runs a bulk ad delete through a service resolved from Koin. deleteAds stores the request data
 * and launches load, which sends an empty state and then a success wrapping the service response;
 * handleError sends a failure with the error message.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.BulkChangeDeleteRequest
import at.syrodor.network_usecases.myad.BulkChangeRequestData
import unnamed.MyAdsEmptyState
import unnamed.getParcelableCompat

class MyAdsBulkDeleteUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<BulkChangeResult>(0, bundle) {

    val lazyBulkChangeService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<BulkChangeDeleteRequest>()
    }

    var requestData: BulkChangeRequestData? =
        bundle.getParcelableCompat("BUNDLE_BULK_CHANGE_REQUEST_DATA", BulkChangeRequestData::class.java)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // Uses the key the constructor reads, so a model rebuilt from this bundle gets the last
        // request back.
        bundle.putParcelable("BUNDLE_BULK_CHANGE_REQUEST_DATA", requestData)
    }

    override suspend fun load() {
        send(MyAdsEmptyState)

        doIORequest {
            // requestData must be non-null by this point, or the !! throws.
            send(BulkChangeResult.BulkChangeSuccess(lazyBulkChangeService.fetchBulkChange(requestData!!)))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(BulkChangeResult.BulkChangeFailure(errorMessage))
    }

    fun deleteAds(requestData: BulkChangeRequestData?) {
        this.requestData = requestData
        launchFlow { load() }
    }
}
