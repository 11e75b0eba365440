/*
 * Deletes favorite ads over the network and reports progress as FavoritesDeleteState values
 * through sendState. A single-ad delete is wrapped into a one-element list and sent as the same
 * bulk request as a multi-ad delete. Each delete first emits Deleting, then Error when offline, or
 * Deleted carrying the request result.
 */
package at.syrodor.favoritesscreen.um

import android.os.Bundle
import app.core.connectivity.ConnectivityChecker
import app.core.network.requests.favorites.BulkDeleteRequest
import app.core.network.requests.favorites.DeleteAdvertRequest
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.bulkchange.BulkDeleteFavorites
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network_usecases.favorite.BulkChangeRequestResult

class FavoritesDeleteUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<FavoritesDeleteState>(bundle) {

    /**
     * Nothing is loaded up front; work starts only when a delete method is called.
     */
    override suspend fun loadData() {}

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // Only whether the message is an offline one reaches the UI state.
        sendState(FavoritesDeleteState.Error(errorMessage.isOfflineErrorMessage()))
    }

    fun deleteAd(deleteUri: String, id: Long) {
        deleteBulkAds(deleteUri, arrayListOf(id))
    }

    fun deleteBulkAds(deleteUri: String, bulkSelectedIds: ArrayList<Long>) {
        launchFlow {
            sendState(FavoritesDeleteState.Deleting)
            // When offline, no request is made and the connection error goes to handleError, so
            // the UI moves from Deleting to Error(true).
            if (!ConnectivityChecker.isConnected()) {
                handleError(createConnectionErrorMessage())
            } else {
                executeSuspend {
                    val result: BulkChangeRequestResult = BulkDeleteRequest(
                        BulkDeleteFavorites(
                            deleteUri,
                            bulkSelectedIds
                        )
                    ).execute()
                    sendState(FavoritesDeleteState.Deleted(result))
                }
            }
        }
    }

    /**
     * No state is emitted here and the request result is discarded.
     */
    fun removeDeletedAdvert(uri: String?) {
        launchFlow {
            executeSuspend {
                DeleteAdvertRequest(uri).execute()
            }
        }
    }

}
