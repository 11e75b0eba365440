/*
 * Renames an advert folder on the server with a PUT request and reports each stage as a result. A
 * caller stores the folder id, new name and rename link through renameAdvertFolder, which launches
 * load. load sends a loading result, runs the request inside NetworkRequestSyncer.doIORequest, and
 * then sends a NamedTimestamp that carries the new name and the folder id. handleError turns an
 * ErrorMessage into a RenameFolderError result. The three inputs are read from and written to the
 * Bundle under the same keys, so a recreated model holds the last request's values.
 */
package at.syrodor.favorites.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.favorite.AdvertFolderNameDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import unnamed.FavoritesApiClient
import unnamed.HttpRequest
import unnamed.NamedTimestamp
import unnamed.RenameFolderError
import unnamed.RenameFolderLoading
import unnamed.RenameFolderResult
import unnamed.RequestBuilder

class RenameAdvertFolderUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<RenameFolderResult>(bundle = bundle) {
    /**
     * These are restored from the keys that saveState writes: a missing id reads as 0 and a
     * missing string reads as null.
     */
    private var newFolderName: String? = bundle.getString(NEW_FOLDER_NAME)
    private var renameFolderLink: String? = bundle.getString(RENAME_FOLDER_LINK)
    private var advertFolderId: Long = bundle.getLong(ADVERT_FOLDER_ID)

    private val apiClient by lazy {
        FavoritesApiClient(this)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(NEW_FOLDER_NAME, newFolderName)
        bundle.putString(RENAME_FOLDER_LINK, renameFolderLink)
        bundle.putLong(ADVERT_FOLDER_ID, advertFolderId)
    }

    override suspend fun load() {
        send(RenameFolderLoading)
        NetworkRequestSyncer.doIORequest(this) {
            val useCase = apiClient
            val renameLink = renameFolderLink
            // Both the name and the link must be set before load runs, because a null value in
            // either throws before any request is sent.
            val folderName = newFolderName!!
            val request = RequestBuilder()
            request.method("PUT", useCase.createJsonBody(AdvertFolderNameDto(name = folderName)))
            request.url(renameLink!!)
            // Only whether the call succeeds matters here, so the response body is closed without
            // being read.
            WhNetworkUseCase.execute(useCase, HttpRequest(request)).body.close()
            send(
                NamedTimestamp(
                    model = newFolderName!!,
                    id = advertFolderId
                )
            )
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(RenameFolderError(errorMessage = errorMessage))
    }

    fun renameAdvertFolder(
        advertFolderId: Long,
        newFolderName: String?,
        renameFolderLink: String?
    ) {
        this.newFolderName = newFolderName
        this.renameFolderLink = renameFolderLink
        this.advertFolderId = advertFolderId

        launchFlow { load() }
    }

    companion object {
        private const val NEW_FOLDER_NAME = "BUNDLE_NEW_FOLDER_NAME"
        private const val RENAME_FOLDER_LINK = "BUNDLE_RENAME_FOLDER_LINK"
        private const val ADVERT_FOLDER_ID = "BUNDLE_ADVERT_FOLDER_ID"
    }
}
