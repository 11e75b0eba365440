/*
 * Loads or copies ad form data over the network and publishes each outcome as a
 * MyAdsAzaAdvertState via sendState. Both public entry points check connectivity first: when
 * offline, a connection error goes through handleError to an Error state; when online, Loading is
 * sent and the request runs inside execute. loadAzaForAdvert chooses the state from the returned
 * action, while a copy emits LoadAza. loadData does nothing, so data arrives only through these
 * calls.
 */
package at.syrodor.my.myads.um

import android.os.Bundle

import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.aza.model.AzaData
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

import common.app.connectivity.ConnectivityChecker
import common.app.network.requests.myad.AzaRequestBuilder
import common.app.network.requests.myad.CopyAzaRequestBuilder

class MyAdsAzaAdvertUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<MyAdsAzaAdvertState>(bundle) {

    fun getAzaForAdvert(url: String, clazz: Class<*>, action: AzaData.Action, showProgress: Boolean) {
        launchFlow {
            // The check runs before Loading is sent, so an offline call goes straight to Error
            // with no Loading state.
            val error = when (ConnectivityChecker.isOffline()) {
                true -> createConnectionErrorMessage()
                false -> null
            }
            if (error == null) {
                sendState(MyAdsAzaAdvertState.Loading(showProgress))
                execute {
                    loadAzaForAdvert(url, clazz, action)
                }
            } else {
                handleError(error)
            }
        }
    }

    // The action of the returned data decides between upsellings and the regular form.
    suspend fun loadAzaForAdvert(url: String, clazz: Class<*>, action: AzaData.Action) {
        val azaData = AzaRequestBuilder(url, clazz, action).build()
        // This action comes from the response, not from the action argument, so a request for
        // another action still yields LoadUpsellings when the response says UPSELLINGS.
        if (azaData.azaData.action == AzaData.Action.UPSELLINGS) {
            sendState(MyAdsAzaAdvertState.LoadUpsellings(azaData))
        } else {
            sendState(MyAdsAzaAdvertState.LoadAza(azaData))
        }
    }

    fun copyAzaForAdvert(url: String, oldProductId: String) {
        launchFlow {
            val error = when (ConnectivityChecker.isOffline()) {
                true -> createConnectionErrorMessage()
                false -> null
            }
            if (error == null) {
                // Unlike getAzaForAdvert, copying always asks for the progress indicator.
                sendState(MyAdsAzaAdvertState.Loading(true))
                execute {
                    val azaData = CopyAzaRequestBuilder(url, oldProductId).build()
                    sendState(MyAdsAzaAdvertState.LoadAza(azaData))
                }
            } else {
                handleError(error)
            }
        }
    }

    override suspend fun loadData() {
        // no-op
    }

    override suspend fun handleError(error: ErrorMessage) {
        sendState(MyAdsAzaAdvertState.Error(error))
    }
}
