/*
 * Deletes a set of favorite jobs with one DELETE request and reports progress as
 * FavoritesJobsDeleteState values. deleteBulkAds stores the target URI and ids, then launches
 * load. load first sends Deleting and, once the request finishes, sends Deleted with the same ids.
 * handleError turns an error message into Offline. The URI and ids are saved to the Bundle and
 * read back from it, so they survive a state restore.
 */
package at.syrodor.favorites.screens.favoriteads.jobs.parcelables

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.favorite.FavoriteJobsBulkDeleteIds
import okhttp3.Request
import org.koin.core.component.inject
import unnamed.NetworkRequestUseCase

class FavoritesJobsDeleteUseCaseModel(
    savedInstanceState: Bundle
) : SimpleNetworkUseCaseModel<FavoritesJobsDeleteState>(0, savedInstanceState) {

    private val useCase: NetworkRequestUseCase by inject()

    /**
     * Both fields are null when the Bundle lacks their keys, and load asserts both non-null, so
     * deleteBulkAds has to run before load or the assertions throw.
     */
    private var deleteUri: String? = savedInstanceState.getString(BUNDLE_DELETE_URI)
    private var selectedIds: LongArray? = savedInstanceState.getLongArray(BUNDLE_BULK_SELECTED_IDS)

    override fun saveState(savedInstanceState: Bundle) {
        super.saveState(savedInstanceState)
        savedInstanceState.putString(BUNDLE_DELETE_URI, deleteUri)
        savedInstanceState.putLongArray(BUNDLE_BULK_SELECTED_IDS, selectedIds)
    }

    override suspend fun load() {
        send(FavoritesJobsDeleteState.Deleting)

        doIORequest {
            val request = Request.Builder()
                .url(deleteUri!!)
                .method("DELETE", useCase.toRequestBody(FavoriteJobsBulkDeleteIds(selectedIds!!)))
                .build()
            // The response is closed at once because only completion matters here; its body is
            // never read.
            WhNetworkUseCase.execute(useCase, request).close()
            send(FavoritesJobsDeleteState.Deleted(selectedIds))
        }
    }

    override suspend fun handleError(networkErrorMessage: ErrorMessage) {
        send(FavoritesJobsDeleteState.Offline(networkErrorMessage.isOfflineErrorMessage))
    }

    // Job favorites are deleted in bulk.
    fun deleteBulkAds(deleteUri: String?, selectedIds: ArrayList<Long>) {
        this.deleteUri = deleteUri
        this.selectedIds = selectedIds.toLongArray()
        launchFlow {
            load()
        }
    }

    companion object {
        private const val BUNDLE_DELETE_URI = "BUNDLE_DELETE_URI"
        private const val BUNDLE_BULK_SELECTED_IDS = "BUNDLE_BULK_SELECTED_IDS"
    }
}
