/*
 * Runs an ad update and reports its progress as MyAdsUpdateState values. updateAd first checks
 * connectivity, then either reports a connection error or sends Updating followed by Updated with
 * the converted request. Errors given to handleError become an Error state.
 */
package at.syrodor.my.myads.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import shared.core.myads.update.reasons.ReasonsUpdateConverter
import shared.core.myads.update.reasons.ReasonsUpdateRequest
import shared.core.connectivity.ConnectivityChecker

class MyAdsUpdateUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<MyAdsUpdateState>(bundle) {

    fun updateAd(requestData: ReasonsUpdateRequest) {
        launchFlow {
            // When offline, Updating is never sent; the connection error goes straight to
            // handleError, so observers see only Error.
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
            } else {
                sendState(MyAdsUpdateState.Updating)
                execute {
                    val convert = ReasonsUpdateConverter(requestData).convert()
                    sendState(MyAdsUpdateState.Updated(convert))
                }
            }
        }
    }

    /**
     * There is nothing to load up front; states come only from updateAd and handleError.
     */
    override suspend fun loadData() = Unit

    override suspend fun handleError(message: ErrorMessage) {
        sendState(MyAdsUpdateState.Error(message))
    }
}
