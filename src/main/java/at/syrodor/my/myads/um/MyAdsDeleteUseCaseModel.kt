/*
 * Drives the deletion of one ad as a sequence of MyAdsDeleteState values: an offline check comes
 * first, then Deleting, then the network call and Deleted, and every failure that reaches
 * handleError is reported as an Error state.
 */
package at.syrodor.my.myads.um

import android.os.Bundle

import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage

import app.core.connectivity.ConnectivityChecker
import app.core.network.usecases.myad.DeleteAdUseCase

class MyAdsDeleteUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<MyAdsDeleteState>(
    bundle
) {

    override suspend fun loadData() {}

    override suspend fun handleError(errorMessage: ErrorMessage) {
        sendState(MyAdsDeleteState.Error(errorMessage))
    }

    fun deleteAd(uri: String) {
        launchFlow {
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
                return@launchFlow
            }
            sendState(MyAdsDeleteState.Deleting)
            runNetworkCall {
                DeleteAdUseCase(uri).delete()
                // Reached only if delete() returns without throwing.
                sendState(MyAdsDeleteState.Deleted)
            }
        }
    }
}
