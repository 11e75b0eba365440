/*
 * Runs favorite-ad deletions as flows on SimpleNetworkUseCaseModel and reports progress by sending
 * FavoritesDeleteState values to observers. Single and bulk deletes both go through deleteBulkAds,
 * which calls the repository's bulkChange inside doIORequest and sends Deleted with the result.
 */
package at.syrodor.favorites.um

import android.os.Bundle
import app.core.usecases.favorites.FavoritesRepository
import at.syrodor.models.bulkchange.BulkDeleteFavorites
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_syncers.doIORequest
import org.koin.core.component.inject

/** Deletes favorite ads, one or several at once. */
class FavoritesDeleteUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<FavoritesDeleteState>(0, bundle) {

    /**
     * Nothing is loaded up front, so work starts only when a delete or remove method is called.
     */
    override suspend fun load() {
    }

    private val favoritesRepository: FavoritesRepository by inject()

    fun deleteBulkAds(deleteUri: String, bulkSelectedIds: ArrayList<Long>) {
        launchFlow {
            // Deleting is emitted before the request so observers can show progress; a failure
            // then reaches handleError instead of Deleted.
            send(FavoritesDeleteState.Deleting)
            doIORequest {
                val result = favoritesRepository.bulkChange(BulkDeleteFavorites(deleteUri, bulkSelectedIds))
                send(FavoritesDeleteState.Deleted(result))
            }
        }
    }

    fun deleteAd(deleteUri: String, id: Long) {
        // The id is wrapped in a one-element list, so a single delete emits the same Deleting,
        // Deleted or Error states as a bulk delete.
        deleteBulkAds(deleteUri, arrayListOf(id))
    }

    /**
     * No state is sent on success here, and a null uri is passed to the repository unchanged.
     */
    fun removeDeletedAdvert(uri: String?) {
        launchFlow {
            doIORequest {
                favoritesRepository.removeAdvert(uri)
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // Observers receive only the error's offline flag, not the message itself.
        send(FavoritesDeleteState.Error(errorMessage.isOfflineErrorMessage))
    }
}
