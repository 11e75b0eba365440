package at.syrodor.favorites.screens.favoriteads.common.parcelables

import android.os.Bundle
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.koin.core.component.inject
import unnamed.AdvertFolderFetcher
import unnamed.AppLogger
import unnamed.CrashReporter
import unnamed.FetchAdvertFoldersUseCase
import unnamed.FoldersMappingConfig
import unnamed.LoadingCommonUmState
import unnamed.PreferenceStore
import unnamed.SearchResultUseCase
import unnamed.SimilarAdsUseCaseRequestData
import unnamed.createErrorMessage
import unnamed.runSuspendAction
import unnamed.toAdvertFoldersEntity

class CommonFavoritesUseCaseModel(initialState: Bundle) : SimpleNetworkUseCaseModel<FavoriteFoldersResult>(0, initialState) {
    // Injected
    private val foldersMappingConfig: FoldersMappingConfig by inject()
    private val preferenceStore: PreferenceStore by inject()
    private val folderApiProvider: FetchAdvertFoldersUseCase by inject()
    private val favoriteAdsApi: AdvertFolderFetcher by inject()
    private val similarAdsApi: SearchResultUseCase by inject()
    // State
    // A negative id means no explicit selection; the last viewed or the default folder is used
    private var selectedFolderId: Long = initialState.getLong(BUNDLE_SELECTED_ID, -1)
    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putLong(BUNDLE_SELECTED_ID, selectedFolderId)
    }

    override suspend fun load() {
        send(LoadingCommonUmState)
        NetworkRequestSyncer.doIORequest(this@CommonFavoritesUseCaseModel) {
            // Fetch Folder info and mark "selectedFolder" (or default one)
            val folderList = folderApiProvider.runSuspendAction().folders
                .toAdvertFoldersEntity(getContext(), foldersMappingConfig)
            // Reads the field, so a folder chosen through selectFolder is used on reload.
            val selectedFolder = folderList.getSelectedFolder(selectedFolderId)
            if (selectedFolder != null) {
                // Fetch "Favorite Content" of selected folder
                val folder = favoriteAdsApi.fetchAdvertFolder(selectedFolder.selfLink)

                // Now fetch/add similar ads info for each entry
                val fetchSimilarAds = folder.favoriteAds?.favoriteAdsList.orEmpty()
                    .filter{ it.similarAdsUrlFetch != null }
                    .map { favoriteAd ->
                        async(Dispatchers.IO) {
                            // A failed similar-ads fetch is logged and swallowed so one bad entry
                            // cannot fail the whole folder load; that ad just keeps no similar
                            // ads.
                            try {
                                favoriteAd.similarAdsUrlFetch?.let {
                                    val useCaseData = SimilarAdsUseCaseRequestData(it, SearchListScreenConfig.Config.SIMILAR_IMAGES)
                                    val searchResult = similarAdsApi.fetchSearchResult(useCaseData).data
                                    favoriteAd.similarAdsEntity = fromSearchResult(searchResult)
                                }
                            } catch (ex: Exception) {
                                AppLogger.error(LogCategory.NETWORK, this@async, ex, ex.message.orEmpty())
                            }
                        }
                    }
                // Waits for every similar-ads fetch so the folder is sent only after all ads that
                // could be enriched have been.
                fetchSimilarAds.awaitAll()

                // Return result
                send(FavoriteFoldersResult.FolderLoaded(folderList, folder))
            } else {
                handleError(createErrorMessage(getContext(), null))
                // A null folder here means the list has neither the wanted nor the default id; the
                // user sees a generic error and the folder list is reported.
                CrashReporter.recordException(IllegalStateException("selectedFolder should never be null. folderList: $folderList"))
            }
        }
    }


    /**
     * Every error is shown as the offline state, flagged by whether the message is an offline
     * error.
     */
    override suspend fun handleError(message: ErrorMessage) {
        send(FavoriteFoldersResult.FoldersOffline(message.isOfflineErrorMessage))
    }

    /**
     * Stores the id before reloading so load resolves this folder; a negative id falls back to the
     * stored or default folder.
     */
    fun selectFolder(folderId: Long) {
        selectedFolderId = folderId
        launchFlow { load() }
    }


    /**
     * Falls back from the given id to the last viewed id, then to the default folder; returns null
     * only if neither the wanted id nor the default id is in the list.
     */
    private suspend fun AdvertFoldersEntity.getSelectedFolder(selectedFolderId: Long): AdvertFolderEntity? {
        val newSelectedFolderId = if (selectedFolderId >= 0) {
            selectedFolderId
        } else {
            preferenceStore.dataStore.getNullableLong(PREF_LAST_VIEWED_FAVORITE_LIST_ID) { longPreferencesKey(it) }
                ?: defaultFolderId
        }
        val newSelectedFolderFromSelectedFolderId =
            advertFoldersList?.find { it.id == newSelectedFolderId }
        val selectedFolder = newSelectedFolderFromSelectedFolderId
            ?: advertFoldersList?.find { it.id == defaultFolderId }
        // Persisting the resolved folder makes it the starting folder the next time no explicit id
        // is set.
        if (selectedFolder != null) {
            preferenceStore.dataStore.setLong(PREF_LAST_VIEWED_FAVORITE_LIST_ID, selectedFolder.id)
        }
        return selectedFolder
    }

    companion object {
        private const val BUNDLE_SELECTED_ID = "BUNDLE_SELECTED_ID"
        private const val PREF_LAST_VIEWED_FAVORITE_LIST_ID = "PREF_LAST_VIEWED_FAVORITE_LIST_ID"
    }
}
