/*
 * Replaces an expired favorite ad over the network, emitting Replacing, then Replaced or Error.
 * When offline it skips the request and goes straight to handleError, which maps every error to
 * Error with an offline flag; loadData is a no-op.
 */
package at.syrodor.favoritesscreen.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import core.common.connectivity.ConnectivityChecker
import core.common.network.requests.favorite.ReplaceExpiredAdRequest

class FavoritesExpiredAdUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<FavoritesExpiredAdState>(bundle) {

    fun replaceExpiredAd(replaceExpiredAdUri: String?, oldAdFolderItemId: String) {
        launchFlow {
            sendState(FavoritesExpiredAdState.Replacing)
            if (ConnectivityChecker.isOffline()) {
                handleError(createConnectionErrorMessage())
            } else {
                execute {
                    val response = ReplaceExpiredAdRequest(replaceExpiredAdUri).fetch()
                    // First item of the updated folder that still carries the old folder item id
                    val newAd = response.updatedFolder.advertFolderItems.firstOrNull {
                        // The id is turned into a string to compare with the String parameter.
                        it.folderItemId.toString() == oldAdFolderItemId
                    }
                    // If no item matches, Replaced carries null.
                    sendState(FavoritesExpiredAdState.Replaced(newAd))
                }
            }
        }
    }

    /**
     * Only the offline flag of the message reaches the state.
     */
    override suspend fun handleError(errorMessage: ErrorMessage) = sendState(FavoritesExpiredAdState.Error(errorMessage.isOfflineErrorMessage()))

    override suspend fun loadData() = Unit
}
