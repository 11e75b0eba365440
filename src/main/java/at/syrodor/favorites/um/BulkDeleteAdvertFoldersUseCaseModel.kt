/*
 * Deletes a batch of favorite folders in one network call, then reports how many failed and which
 * folders were removed. The folder list and URL are fields that init reads from the Bundle and
 * saveState writes back. deleteFolders stores both and launches load. load sends BulkDeleteLoading
 * with the folder count, posts the folder ids through bulkChange and sends BulkDeleteResult.
 * handleError maps an ErrorMessage to BulkDeleteError.
 */
package at.syrodor.favorites.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import unnamed.BulkDeleteAdvertFoldersRequestData
import unnamed.BulkDeleteError
import unnamed.BulkDeleteFoldersResult
import unnamed.BulkDeleteLoading
import unnamed.BulkDeleteResult
import unnamed.BulkChangeFavoritesApi
import unnamed.FavoriteFolderItemModel
import unnamed.getParcelableArrayListCompat
import org.koin.core.component.get

class BulkDeleteAdvertFoldersUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<BulkDeleteFoldersResult>(0, bundle) {
    private val apiLazy: Lazy<BulkChangeFavoritesApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BulkChangeFavoritesApi>() }
    var folders: ArrayList<FavoriteFolderItemModel>? = null
    var bulkDeleteUrl: String? = null

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelableArrayList("BUNDLE_FOLDERS_TO_DELETE", folders)
        bundle.putString("BUNDLE_BULK_DELETE_URL", bulkDeleteUrl)
    }

    override suspend fun load() {
        // A null list reports a count of 0 here, but the non-null assertion inside the request
        // block then throws.
        send(BulkDeleteLoading(folders?.size ?: 0))
        NetworkRequestSyncer.doIORequest(this) {
            // The list and every folderId must be non-null, or the request fails before it is
            // sent.
            val finalFolderIds = folders!!.map { it.folderId!! }
            val data =
                BulkDeleteAdvertFoldersRequestData(
                    bulkDeleteUrl,
                    finalFolderIds,
                )
            val response = apiLazy.value.bulkChange(data)
            // A null failure list counts as no failures, so every folder is kept.
            val failedFolderIds = response.failedFolderItemIds ?: emptyList()

            // keep only the folders the server did not report as failed
            val finalFolders = folders!!.filterNot {
                failedFolderIds.contains(it.folderId)
            }
            // For example, with 5 folders and failed ids [2, 4], this sends a count of 2 and a
            // list of 3 folders. The count is the size of the failure list, so a repeated id
            // counts twice, while filterNot drops each matching folder only once.
            send(BulkDeleteResult(response.failedFolderItemIds?.size ?: 0, ArrayList(finalFolders)))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(BulkDeleteError(errorMessage))
    }

    fun deleteFolders(link: String?, folders: ArrayList<FavoriteFolderItemModel>?) {
        this.folders = folders
        this.bulkDeleteUrl = link
        launchFlow { load() }
    }

    init {
        folders = bundle.getParcelableArrayListCompat("BUNDLE_FOLDERS_TO_DELETE", FavoriteFolderItemModel::class.java)
        bulkDeleteUrl = bundle.getString("BUNDLE_BULK_DELETE_URL")
    }
}
