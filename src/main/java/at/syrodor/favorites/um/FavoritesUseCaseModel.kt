/*
 * Loads all favorite folder lists from the repository and publishes a loading, loaded or error
 * state for one selected folder. The selected index is read from the bundle, changed by
 * fetchFavorites (which reruns load) and written back in saveState, so it survives recreation.
 * When load cannot resolve the index to a folder, it sends an error state and logs an exception.
 */
package at.syrodor.favorites.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.favorites.AdvertFolder
import at.syrodor.models.profile.favorites.FolderList
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.favorite.FavoritesGetAllListsResponse
import app.core.usecases.favorites.FavoritesRepository
import at.syrodor.network_syncers.doIORequest
import at.syrodor.whlog.WhLogger
import unnamed.ErrorMessageProvider
import org.koin.core.component.inject

internal class FavoritesUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<FavoritesState>(0, bundle) {

    private val repository: FavoritesRepository by inject()

    /**
     * Defaults to -1 when the key is absent, which resolveFolder maps to the default folder.
     */
    private var selectedIndex = bundle.getInt("ARGS_SELECTED_INDEX", -1)

    override suspend fun load() {
        send(FavoritesState.Loading)
        doIORequest {
            val response = repository.getAll()
            // This is null when advertFolders is null, which leads to the error branch below.
            val selectedFolder = resolveFolder(response.folderList, selectedIndex)

            if (selectedFolder != null) {
                publishLoaded(response, selectedFolder)
            } else {
                handleError(ErrorMessageProvider.getError(context, null))
                WhLogger.logException(IllegalStateException("selectedFolder should never be null. folderList: $response"))
            }
        }
    }

    fun fetchFavorites(index: Int) {
        // The index is set before launching so that the new load resolves this folder instead of
        // the previous one.
        selectedIndex = index
        launchFlow { load() }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // Only the offline flag of the message reaches the state.
        send(FavoritesState.Error(isOffline = errorMessage.isOfflineErrorMessage))
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // Written under the same key the constructor reads, so a restored instance reloads the
        // same folder.
        bundle.putInt("ARGS_SELECTED_INDEX", selectedIndex)
    }

    suspend fun publishLoaded(
        response: FavoritesGetAllListsResponse,
        selectedFolder: AdvertFolder
    ) {
        // The loaded state pairs the whole folder list with a second repository call's result for
        // the selected folder.
        send(
            FavoritesState.Loaded(
                response.folderList,
                repository.getFolder(selectedFolder)
            )
        )
    }

    // A negative index selects the list's default folder.
    private fun resolveFolder(
        folderList: FolderList,
        selectedIndex: Int
    ): AdvertFolder? =
        when {
            // For example, index -1 with defaultFolderIndex 0 looks up entry 0.
            selectedIndex < 0 -> folderList.advertFolders?.get(folderList.defaultFolderIndex)
            else -> folderList.advertFolders?.get(selectedIndex)
        }
}
