/*
 * Deletes favorite ads only when its methods are called, since load does nothing. Bulk deletion
 * first emits FavoriteAdsSingleton and then the repository's bulk-change result. Single removal
 * emits nothing. Errors passed to handleError are sent as DeleteOffline.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables

import android.os.Bundle
import app.core.usecases.favorites.FavoritesRepository
import at.syrodor.models.bulkchange.BulkDeleteFavorites
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject

class FavoritesCommonDeleteUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<FavoriteAdsDeleteResult>(0, bundle) {

    private val favoritesRepository: FavoritesRepository by inject()

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // Only the offline flag of the error message is forwarded; the message itself is not sent.
        send(FavoriteAdsDeleteResult.DeleteOffline(errorMessage.isOfflineErrorMessage))
    }

    /**
     * Does nothing, so this model emits no results until a delete method is called.
     */
    override suspend fun load() {
    }

    fun deleteBulkAds(deleteUri: String, bulkSelectedIds: ArrayList<Long>) {
        launchFlow {
            // Sent before the request starts, so observers receive it even if the request then
            // fails.
            send(FavoriteAdsSingleton)
            NetworkRequestSyncer.doIORequest(this) {
                val result = favoritesRepository.bulkChange(BulkDeleteFavorites(deleteUri, bulkSelectedIds))
                // Sent only after bulkChange returns, carrying the repository's result for the
                // listed ids.
                send(FavoriteAdsDeleteResult.BulkDeleteSuccess(result))
            }
        }
    }

    // Sends a DELETE request to the given uri and discards the response body
    fun removeDeletedAdvert(uri: String?) {
        launchFlow {
            NetworkRequestSyncer.doIORequest(this) {
                favoritesRepository.removeAdvert(uri)
            }
        }
    }
}
