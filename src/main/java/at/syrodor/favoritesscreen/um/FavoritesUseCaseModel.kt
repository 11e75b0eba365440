/*
 * Loads the user's favorite folder lists and publishes one selected folder as UI state. Each load
 * sends Loading first, then either an Error state (offline, failed folder lookup, or via the base
 * class's network handling) or Loaded with the full folder list and the mapped selected folder.
 * The selected index lives in a field and falls back to the construction arguments until set.
 * setSelectedIndex is the only way to change it, and it restarts loading, while saveState persists
 * the current index.
 */
package at.syrodor.favoritesscreen.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.model.ad.AdvertFolder
import at.syrodor.model.ad.FolderList
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.helper.createErrorMessage
import at.syrodor.network.networkusecases.favorite.FavoritesGetAllListsResponse
import core.shared.connectivity.ConnectivityChecker
import core.shared.logging.ErrorReporter
import core.shared.network.usecases.favorites.FavoritesFolderMapper
import core.shared.network.usecases.favorites.FavoritesListsFetcher

class FavoritesUseCaseModel(private val arguments: Bundle) : SimpleNetworkUseCaseModel<FavoritesState>(arguments) {

    /**
     * The value -1 means "not chosen in this instance", so the getter reads the argument bundle
     * under the same key (itself defaulting to -1).
     */
    private var selectedIndex: Int = -1
        get() = if (field == -1) arguments.getInt(ARGS_SELECTED_INDEX, -1) else field

    /**
     * Returns null when the list has no folders.
     */
    private fun getAdvertFolder(folderList: FolderList, index: Int): AdvertFolder? {
        // A negative index, such as the -1 sentinel, falls back to the list's default folder, e.g.
        // index -1 with defaultFolderIndex 2 picks folder 2.
        val usedIndex = when {
            index >= 0 -> index //folder index provided by caller
            else -> folderList.defaultFolderIndex //default
        }

        return folderList.advertFolders?.get(usedIndex)
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index

        launchFlow { loadData() }
    }

    //region Loading
    override suspend fun loadData() {
        sendState(FavoritesState.Loading)

        // Checking connectivity up front avoids starting a request that cannot succeed and gives
        // the offline error flag.
        if (ConnectivityChecker.isOffline()) {
            handleError(createConnectionErrorMessage())
            return
        }

        executeNetworkCall {
            val request = FavoritesListsFetcher()
            val favoritesResponse = request.fetch()

            val selectedFolder: AdvertFolder? = selectedIndex.let { getAdvertFolder(favoritesResponse.folderList, it) }
            if (selectedFolder == null) {
                handleError(createErrorMessage())

                // The error state is sent first, so the screen leaves Loading even though the
                // report is only diagnostic.
                ErrorReporter.Companion.reportException(IllegalStateException("selectedFolder should never be null. folderList: $favoritesResponse"))

                return@executeNetworkCall
            }

            showLoaded(favoritesResponse, selectedFolder)
        }
    }

    suspend fun showLoaded(favoritesResponse: FavoritesGetAllListsResponse, selectedFolder: AdvertFolder) {
        // Connectivity is checked again because it may have dropped during the fetch; then nothing
        // is marked loaded.
        if (ConnectivityChecker.isOffline()) {
            handleError(createConnectionErrorMessage())
            return
        }

        sendState(FavoritesState.Loaded(favoritesResponse.folderList, FavoritesFolderMapper(selectedFolder).map()))
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // All errors collapse to a single Error state whose only detail is whether the message
        // counts as offline.
        sendState(FavoritesState.Error(errorMessage.isOfflineErrorMessage))
    }
    //endregion

    //region Saved State
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        // Stores the resolved index (possibly still -1) under the key the selectedIndex getter
        // reads from arguments.
        bundle.putInt(ARGS_SELECTED_INDEX, selectedIndex)
    }
    //endregion

    companion object {
        private const val ARGS_SELECTED_INDEX = "ARGS_SELECTED_INDEX"
    }
}
