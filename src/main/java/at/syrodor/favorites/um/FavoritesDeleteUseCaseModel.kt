package at.syrodor.favorites.um

import android.os.Bundle
import app.core.usecases.favorites.BulkChangeRequest
import app.core.usecases.favorites.FavoritesGateway
import app.core.usecases.favorites.FavoritesRepository
import at.syrodor.models.bulkchange.BulkDeleteFavorites
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import s.f.b.b.inject

/** Deletes favorite ads, one or several at once. */
class FavoritesDeleteUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<FavoritesDeleteState>(0, bundle) {

    override suspend fun onStart() {
    }

    private val favoritesRepository: FavoritesRepository by inject()
    private val favoritesGateway: FavoritesGateway by inject()

    fun deleteBulkAds(deleteUri: String, bulkSelectedIds: ArrayList<Long>) {
        hitEndpointApi({
            // Deleting is emitted before the request so observers can show progress; a failure
            // then reaches onError instead of Deleted.
            emitState(FavoritesDeleteState.Deleting)
            executeRequest({
                val result = favoritesRepository.bulkChange(BulkChangeRequest(BulkDeleteFavorites(deleteUri, bulkSelectedIds)))
                emitState(FavoritesDeleteState.Deleted(result))
            })
        })
    }

    fun deleteAd(deleteUri: String, id: Long) {
        // A single delete reuses the bulk path with a one-element list, so both emit the same
        // Deleting and Deleted states.
        deleteBulkAds(deleteUri, arrayListOf(id))
    }

    /**
     * Emits no state on success, so callers get no Deleting or Deleted for this call.
     */
    fun removeDeletedAdvert(uri: String?) {
        hitEndpointApi({
            executeRequest({
                favoritesGateway.removeAdvert(uri)
            })
        })
    }

    override suspend fun onError(message: ErrorMessage) {
        // Only whether the error is an offline one is kept; the message text itself is dropped.
        emitState(FavoritesDeleteState.Error(message.isOfflineErrorMessage))
    }
}
