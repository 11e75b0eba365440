/*
 * Deletes a resource by sending an HTTP DELETE to a stored link, reporting progress and then
 * success as DeleteResult values. deleteAdvertFolder stores its argument as that link and launches
 * load. Before any call, the link comes from the bundle.
 */
package at.syrodor.favorites.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.makeHttpRequest
import unnamed.DeleteErrorResult
import unnamed.DeleteProgressResult
import unnamed.DeleteResult
import unnamed.DeleteSuccessResult
import unnamed.HttpRequest
import unnamed.RequestBuilder
import unnamed.SendRequestUseCase

class DeleteAdvertFolderUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<DeleteResult>(bundle = bundle) {

    private val client: SendRequestUseCase by serviceResolver()
    /**
     * This is seeded from the bundle and replaced by each deleteAdvertFolder call. load requires
     * it to be non-null.
     */
    private var deleteAdvertFolderLink: String? = bundle.getString("BUNDLE_DELETE_ADVERT_FOLDER_LINK")

    override suspend fun load() {
        // Progress is sent before the request starts, so observers see it first.
        send(input = DeleteProgressResult)
        doIORequest {
            val requestClient = client
            val link = deleteAdvertFolderLink!!
            val requestBuilder = RequestBuilder()
            requestBuilder.delete()
            requestBuilder.url(link)
            // Only the outcome matters, the response body is closed right away
            requestClient.makeHttpRequest(HttpRequest(requestBuilder)).body.close()
            // Success is sent only after makeHttpRequest has returned and the body is closed.
            send(DeleteSuccessResult)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(DeleteErrorResult(errorMessage))
    }

    fun deleteAdvertFolder(
        advertFolderId: String,
    ) {
        // The argument is stored as the link itself and later used directly as the DELETE URL.
        this.deleteAdvertFolderLink = advertFolderId
        launchFlow {
            load()
        }
    }
}
