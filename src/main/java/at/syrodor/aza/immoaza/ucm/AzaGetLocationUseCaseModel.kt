/*
 * Fetches a location through an injected fetcher and sends a loading state, then a success or
 * error state. The constructor restores the request data from the bundle, and saveState writes it
 * back, so it survives when the model is recreated. fetchData stores new request data and then
 * launches load.
 */
package at.syrodor.aza.immoaza.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.BundleUtils
import unnamed.GetLocationRequestData
import unnamed.LocationErrorState
import unnamed.LocationFetcher
import unnamed.LocationLoadingState
import unnamed.LocationResultBase
import unnamed.LocationSuccessState

class AzaGetLocationUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<LocationResultBase>(0, bundle) {

    private val locationService by inject<LocationFetcher>()

    private var requestData: GetLocationRequestData? = null

    init {
        requestData = BundleUtils.getParcelableCompat(bundle, BUNDLE_LOCATION_REQUEST_DATA, GetLocationRequestData::class.java)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable(BUNDLE_LOCATION_REQUEST_DATA, requestData)
    }

    /**
     * Every error becomes a plain error state, and the message is dropped.
     */
    override suspend fun handleError(errorMessage: ErrorMessage) = send(LocationErrorState())

    public override suspend fun load() {
        send(LocationLoadingState)
        NetworkRequestSyncer.doIORequest(this) {
            // Throws a null-pointer exception if neither the bundle nor fetchData supplied request
            // data.
            val data = locationService.fetchLocation(requestData!!)
            send(LocationSuccessState(data))
        }
    }

    fun fetchData(requestData: GetLocationRequestData) {
        // Set before launching so that both load and any later saveState use the new request.
        this.requestData = requestData
        launchFlow { load() }
    }

    companion object {
        private const val BUNDLE_LOCATION_REQUEST_DATA = "BUNDLE_LOCATION_REQUEST_DATA"
    }
}
