/*
 * Fetches delivery options for one ad and reports progress as state. When the device is offline it
 * emits an Error state and stops. Otherwise it emits Fetching, then runs the delivery-options call
 * for the given URL and emits Fetched.
 */
package at.syrodor.my.myads.um

import android.os.Bundle
import app.core.connectivity.ConnectivityChecker
import app.core.network.usecases.deliveryoptions.DeliveryOptionsUseCase
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

class MyAdsFetchDeliveryOptionsUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<MyAdsFetchDeliveryOptionsState>(bundle) {

    fun fetchDeliveryOptions(url: String, adId: String, title: String) {
        launchFlow {
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
                return@launchFlow
            }

            sendState(MyAdsFetchDeliveryOptionsState.Fetching)

            executeNetworkCall {
                // Only the URL goes into the request; adId and title are carried into Fetched
                // unchanged, so the receiver can tell which ad the options belong to.
                sendState(MyAdsFetchDeliveryOptionsState.Fetched(DeliveryOptionsUseCase(url).execute(), adId, title))
            }
        }
    }

    override suspend fun loadData() {
        // no Op
    }

    override suspend fun handleError(error: ErrorMessage) {
        sendState(MyAdsFetchDeliveryOptionsState.Error(error))
    }
}
