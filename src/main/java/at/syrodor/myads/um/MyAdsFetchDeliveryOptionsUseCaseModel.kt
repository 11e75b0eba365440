/*
 * Loads package delivery options for an ad from a URL and publishes the progress as
 * MyAdsFetchDeliveryOptionsState. fetchDeliveryOptions stores the URL and ad details, then
 * launches load. load emits Fetching and then Fetched, and showError turns an ErrorMessage into
 * the Error state. The four values start from the constructor bundle and saveState writes them
 * back under the same keys.
 */
package at.syrodor.myads.um

import android.os.Bundle
import app.network.usecases.delivery.DeliveryOptionsUseCase
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject

class MyAdsFetchDeliveryOptionsUseCaseModel(bundle: Bundle):
    SimpleNetworkUseCaseModel<MyAdsFetchDeliveryOptionsState>(bundle) {

    private val deliveryService: DeliveryOptionsUseCase by inject()

    /**
     * Each value is null when its key is missing from the bundle. load asserts all four with !!,
     * so they must come from a restored bundle or from fetchDeliveryOptions before load runs.
     */
    private var url: String? = bundle.getString(ARGS_FETCH_DELIVERY_OPTIONS_URL)
    private var adId: String? = bundle.getString(ARGS_FETCH_DELIVERY_OPTIONS_AD_ID)
    private var adName: String? = bundle.getString(ARGS_FETCH_DELIVERY_OPTIONS_AD_NAME)
    private var title: String? = bundle.getString(ARGS_FETCH_DELIVERY_OPTIONS_TITLE)

    /**
     * The fields are assigned before the launch so that load, running in the coroutine, reads
     * these new values.
     */
    fun fetchDeliveryOptions(url: String, adId: String, adName: String, title: String) {
        this.url = url
        this.adId = adId
        this.adName = adName
        this.title = title
        launchInScope { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.run {
            putString(ARGS_FETCH_DELIVERY_OPTIONS_URL, url)
            putString(ARGS_FETCH_DELIVERY_OPTIONS_AD_ID, adId)
            putString(ARGS_FETCH_DELIVERY_OPTIONS_AD_NAME, adName)
            putString(ARGS_FETCH_DELIVERY_OPTIONS_TITLE, title)
        }
    }

    override suspend fun load() {
        // Fetching is emitted before the request so observers see the progress state while
        // getDeliveryOptions runs.
        updateState(MyAdsFetchDeliveryOptionsState.Fetching)
        executeNetworkCall({
            val response = deliveryService.getDeliveryOptions(url!!)
            // adId, adName and title are not sent to the service; they are only passed through
            // into the Fetched state.
            updateState(MyAdsFetchDeliveryOptionsState.Fetched(
                response,
                adId!!,
                adName!!,
                title!!
            ))
        })
    }

    override suspend fun showError(errorMessage: ErrorMessage) {
        updateState(MyAdsFetchDeliveryOptionsState.Error(errorMessage))
    }
}
