/*
 * Re-fetches a favorites folder to find the updated entry for an expired ad. The folder uri and
 * the old item id are read from the bundle at creation and written back in saveState.
 * replaceExpiredAd sets both and reruns load. Load emits ParcelableMarker, fetches the folder and
 * sends the matching entity, while handleError sends UpdateError.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.FavoriteAdsFetchUseCase
import unnamed.ParcelableMarker

class FavoritesExpiredAdUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<FavoriteAdsUpdateResult>(0, bundle) {
    /**
     * Passed to fetchFavoriteAds and restored from the bundle, so a recreated model reloads the
     * same folder.
     */
    private var replaceExpiredAdUri: String? = null
    /**
     * Compared as a string with each entity's folderItemId.toString(), so a null here matches
     * nothing.
     */
    private var oldAdFolderItemId: String? = null
    private val favoriteFoldersClient: FavoriteAdsFetchUseCase by inject()

    init {
        replaceExpiredAdUri = bundle.getString("BUNDLE_REPLACE_EXPIRED_AD_URI")
        oldAdFolderItemId = bundle.getString("BUNDLE_OLD_AD_FOLDER_ITEM_ID")
    }

    /**
     * Writes the same keys the init block reads, so both values survive state save and restore.
     */
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_REPLACE_EXPIRED_AD_URI", replaceExpiredAdUri)
        bundle.putString("BUNDLE_OLD_AD_FOLDER_ITEM_ID", oldAdFolderItemId)
    }

    override suspend fun load() {
        send(ParcelableMarker)

        NetworkRequestSyncer.doIORequest(this) {
            val updatedFolder = favoriteFoldersClient.fetchFavoriteAds(replaceExpiredAdUri).updatedFolder.favoriteAdsList
            // A null list or no match sends null; for example, old id "42" matches an entity whose
            // folderItemId is 42.
            val oldFavoriteEntity: FavoriteAdEntity? = updatedFolder?.find { it.folderItemId.toString() == oldAdFolderItemId }
            send(FavoriteAdsUpdateResult.AdUpdated(oldFavoriteEntity))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(FavoriteAdsUpdateResult.UpdateError(errorMessage))
    }

    /**
     * Both fields are set before launching so load uses the new values, which saveState then also
     * stores.
     */
    fun replaceExpiredAd(url: String?, folderItemId: String) {
        replaceExpiredAdUri = url
        oldAdFolderItemId = folderItemId
        launchFlow {
            load()
        }
    }
}
