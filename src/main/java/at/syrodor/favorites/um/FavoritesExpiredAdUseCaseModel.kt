/*
 * Replaces an expired favorite ad with another ad through FavoritesRepository and reports progress
 * as FavoritesExpiredAdState values. The replacement URI and the old folder item id live in two
 * fields. The constructor's Bundle seeds them, replaceExpiredAd overwrites them, and saveState
 * writes them back under the same keys, so load reads whichever pair was set last.
 */
package at.syrodor.favorites.um

import android.os.Bundle
import app.core.usecases.favorites.FavoritesRepository
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import at.syrodor.network_syncers.doIORequest

class FavoritesExpiredAdUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<FavoritesExpiredAdState>(0, bundle) {

    private val favoritesRepository: FavoritesRepository by inject()

    /**
     * Neither field has an initializer, so the init block must assign both; each stays null when
     * the Bundle lacks its key.
     */
    private var oldAdFolderItemId: String?
    private var replaceExpiredAdUri: String?

    companion object {
        // init reads these keys and saveState writes them, so a Bundle saved here restores the
        // same pair.
        private const val ARGS_REPLACE_EXPIRED_AD_URI = "ARGS_REPLACE_EXPIRED_AD_URI"
        private const val ARGS_OLD_AD_FOLDER_ITEM_ID = "ARGS_OLD_AD_FOLDER_ITEM_ID"
    }

    init {
        replaceExpiredAdUri = bundle.getString(ARGS_REPLACE_EXPIRED_AD_URI)
        oldAdFolderItemId = bundle.getString(ARGS_OLD_AD_FOLDER_ITEM_ID)
    }

    /**
     * The fields are set before launchFlow because load takes no arguments; calling this again
     * overwrites the previous pair.
     */
    fun replaceExpiredAd(replacementAdUri: String?, oldAdFolderItemId: String) {
        this.replaceExpiredAdUri = replacementAdUri
        this.oldAdFolderItemId = oldAdFolderItemId
        launchFlow { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(ARGS_REPLACE_EXPIRED_AD_URI, replaceExpiredAdUri)
        bundle.putString(ARGS_OLD_AD_FOLDER_ITEM_ID, oldAdFolderItemId)
    }

    override suspend fun load() {
        // Replacing is emitted before the request so the caller sees progress; failures are
        // reported through handleError as Error (launchFlow catches them).
        send(FavoritesExpiredAdState.Replacing)
        // the replaced item is looked up in the updated folder; it may be missing
        doIORequest {
            send(
                FavoritesExpiredAdState.Replaced(
                    favoritesRepository.replaceAd(replaceExpiredAdUri).updatedFolder.advertFolderItems.firstOrNull {
                        // folderItemId is compared as text with the stored id; if that id is null
                        // or not in the updated folder, Replaced carries null.
                        it.folderItemId.toString() == oldAdFolderItemId
                    })
            )
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // Any reported failure becomes an Error state that carries the message.
        send(FavoritesExpiredAdState.Error(errorMessage))
    }
}
