/*
 * Loads the favourite folders, picks one of them, fetches that folder's contents, then fetches
 * similar-ads results for every entry in parallel before sending a single loaded result. The
 * chosen folder id is a field that survives through the saved-state bundle. When no folder is
 * chosen, it falls back to the stored last-viewed id and then to the default folder. Each resolved
 * folder is written back to the data store, so a later load without an explicit choice reopens it.
 * selectFolder replaces the id and starts a new load.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables

import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import at.syrodor.convenience.datastore.getNullableLong
import at.syrodor.convenience.datastore.setLong
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.favorites.entities.AdvertFolderEntity
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity
import at.syrodor.models.profile.favorites.entities.fromSearchResult
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import unnamed.AdvertFolderFetcher
import unnamed.FetchAdvertFoldersUseCase
import unnamed.ErrorMessageProvider
import unnamed.LoadingCommonUmState
import unnamed.FavoritesGetAllListsResponse
import unnamed.SearchResultUseCase
import unnamed.SimilarAdsUseCaseRequestData

class CommonFavoritesUseCaseModel(initialState: Bundle) : SimpleNetworkUseCaseModel<FavoriteFoldersResult>(0, initialState) {
    // Injected
    // The favourites' preferences (as the app settings store keeps them) hold the last viewed folder.
    private val favoritesDataStore: DataStore<Preferences> by inject(named("user"))
    private val folderApiProvider: FetchAdvertFoldersUseCase by inject()
    private val favoriteAdsApi: AdvertFolderFetcher by inject()
    private val similarAdsApi: SearchResultUseCase by inject()
    // State
    // A negative id means no explicit selection; the last viewed or the default folder is used
    private var selectedFolderId: Long = initialState.getLong(BUNDLE_SELECTED_ID, -1)
    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        // Writing the id here lets a restored instance read it back in the constructor and reload
        // the same folder.
        outState.putLong(BUNDLE_SELECTED_ID, selectedFolderId)
    }

    override suspend fun load() {
        // The loading state goes out before any request, so observers can show progress while the
        // folders are fetched.
        send(LoadingCommonUmState)
        NetworkRequestSyncer.doIORequest(this@CommonFavoritesUseCaseModel) {
            // Fetch Folder info and mark "selectedFolder" (or default one)
            // The use case hands the folders already mapped from their DTOs (toAdvertFolderEntity).
            val folderList = (folderApiProvider.process(null) as FavoritesGetAllListsResponse).folders
            // This call suspends and may read and write the data store, as well as look up the
            // folder.
            val selectedFolder = folderList.getSelectedFolder(selectedFolderId)
            if (selectedFolder != null) {
                // Fetch "Favorite Content" of selected folder
                val folder = favoriteAdsApi.fetchAdvertFolder(selectedFolder.selfLink)

                // Now fetch/add similar ads info for each entry
                val fetchSimilarAds = folder.favoriteAds?.favoriteAdsList.orEmpty()
                    .filter{ it.similarAdsUrlFetch != null }
                    .map { favoriteAd ->
                        async(Dispatchers.IO) {
                            // A failure for one ad is logged and swallowed, so it neither cancels
                            // the other requests nor drops the folder result; that ad's
                            // similarAdsEntity is left unchanged.
                            try {
                                favoriteAd.similarAdsUrlFetch?.let {
                                    val useCaseData = SimilarAdsUseCaseRequestData(it, SearchListScreenConfig.Config.SIMILAR_IMAGES)
                                    val searchResult = similarAdsApi.loadSearchResult(useCaseData).result
                                    favoriteAd.similarAdsEntity = fromSearchResult(searchResult)
                                }
                            } catch (ex: Exception) {
                                WhLogger.log(LogCategory.NETWORK, this@async, ex, ex.message.orEmpty())
                            }
                        }
                    }
                // The ad entities are mutated in place, so the send below must wait for every
                // request to finish to carry the complete similar-ads data.
                fetchSimilarAds.awaitAll()

                // Return result
                send(FavoriteFoldersResult.FoldersLoaded(folderList, folder))
            } else {
                // This branch runs when the folder list is null or contains neither the resolved
                // id nor the default id; the UI gets the offline result via handleError.
                handleError(ErrorMessageProvider.getError(context, null))
                WhLogger.logException(IllegalStateException("selectedFolder should never be null. folderList: $folderList"))
            }
        }
    }


    override suspend fun handleError(message: ErrorMessage) {
        // Every error maps to FoldersOffline, and only the offline flag of the message is passed
        // on, not its text.
        send(FavoriteFoldersResult.FoldersOffline(message.isOfflineErrorMessage))
    }

    fun selectFolder(folderId: Long) {
        selectedFolderId = folderId
        // The new id is read when getSelectedFolder runs inside load; a non-negative id skips the
        // stored last-viewed fallback.
        launchFlow { load() }
    }


    /**
     * Example: an id of 5 resolves to folder 5. An id of -1 with 7 stored resolves to 7. An id of
     * -1 with nothing stored resolves to the default id.
     */
    private suspend fun AdvertFoldersEntity.getSelectedFolder(selectedFolderId: Long): AdvertFolderEntity? {
        val newSelectedFolderId = if (selectedFolderId >= 0) {
            selectedFolderId
        } else {
            favoritesDataStore.getNullableLong(PREF_LAST_VIEWED_FAVORITE_LIST_ID) { }
                ?: getDefaultFolderId()
        }
        val newSelectedFolderFromSelectedFolderId =
            advertFoldersList?.find { it.id == newSelectedFolderId }
        // An id that is no longer in the list, such as a stale stored one, falls back to the
        // default folder.
        val selectedFolder = newSelectedFolderFromSelectedFolderId
            ?: advertFoldersList?.find { it.id == getDefaultFolderId() }
        if (selectedFolder != null) {
            // Storing the result makes it the last-viewed folder for the next load without an
            // explicit selection.
            favoritesDataStore.setLong(PREF_LAST_VIEWED_FAVORITE_LIST_ID, selectedFolder.id)
        }
        return selectedFolder
    }

    companion object {
        private const val BUNDLE_SELECTED_ID = "BUNDLE_SELECTED_ID"
        private const val PREF_LAST_VIEWED_FAVORITE_LIST_ID = "PREF_LAST_VIEWED_FAVORITE_LIST_ID"
    }
}
