/*
 * Loads the user's job favorite folders together with the contents of one folder and sends the
 * results as FavoriteFoldersState values. fetchFavorites launches load, which sends LoadingUmState
 * and fetches all folders. It then picks the folder with id -99, loads it through its selfLink and
 * sends the folders and that result together. If that folder is missing, the screen gets
 * OfflineState through handleError and the case is logged.
 */
package at.syrodor.favorites.screens.favoriteads.jobs.parcelables

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.favorites.entities.AdvertFolderEntity
import at.syrodor.network_syncers.doIORequest
import at.syrodor.whlog.WhLogger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.FavoritesGetAllListsResponse
import unnamed.FetchAdvertFoldersUseCase
import unnamed.JobsAdvertFolderLoader
import unnamed.LoadingUmState
import unnamed.ErrorMessageProvider

class JobsFavoritesUseCaseModel(
    savedInstanceState: Bundle
) : SimpleNetworkUseCaseModel<FavoriteFoldersState>(0, savedInstanceState) {

    private val adDetailConfig: AdDetailConfig by inject()
    private val fetchFoldersUseCase: FetchAdvertFoldersUseCase by inject()
    private val advertFolderLoader: JobsAdvertFolderLoader by inject()

    override suspend fun load() {
        send(LoadingUmState)

        doIORequest {
            val foldersResponse: FavoritesGetAllListsResponse =
                fetchFoldersUseCase.process(null) as FavoritesGetAllListsResponse
            // The use case hands the folders already mapped from their DTOs (toAdvertFolderEntity).
            val advertFoldersEntity = foldersResponse.folders
            // -99 is the id of the folder holding favorites without a list
            val selectedFolder: AdvertFolderEntity? =
                advertFoldersEntity.advertFoldersList?.find { it.id == -99L }
            // The folder list may be null or may lack the -99 entry; both cases fall through to
            // the run branch.
            selectedFolder?.let {
                val result = advertFolderLoader.loadAdvertFolder(it.selfLink)
                send(
                    FavoriteFoldersState.FoldersState(
                        advertFoldersEntity,
                        result
                    )
                )
            } ?: run {
                // The error message is built with a null cause and passed through handleError, so
                // the screen gets OfflineState exactly as for a network failure; the exception is
                // logged only after that state is sent.
                val errorMessage = ErrorMessageProvider.getError(context, null)
                handleError(errorMessage)
                WhLogger.logException(IllegalStateException("selectedFolder should never be null. folderList: $advertFoldersEntity"))
            }
        }
    }

    override suspend fun handleError(networkErrorMessage: ErrorMessage) {
        send(FavoriteFoldersState.OfflineState(networkErrorMessage.isOfflineErrorMessage))
    }

    fun fetchFavorites() {
        launchFlow {
            load()
        }
    }
}
