/*
 * Loads the favorite folders for one search URL and reports either the chosen folder or a load
 * error as one-off events. Construction starts the fetch, which sets the loading flag and then
 * either stores the folder list or emits an error; selecting a folder emits its URL.
 */
package at.syrodor.search_list_new.entries.favoritesmodal

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import unnamed.ActionEvent2
import unnamed.AddSavedAdActionModel
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.FavoriteFolderStateHolder
import unnamed.FavoriteFoldersState
import unnamed.FavoritesRepositoryHolder
import unnamed.GoBackWithError
import unnamed.GoBackWithFolderSelection
import unnamed.ScopeContexts

class FavoriteFolderSelectionViewModel(
    coroutineScopeContext: ScopeContexts,
    val favoritesRepository: FavoritesRepositoryHolder,
    val stateHolder: FavoriteFolderStateHolder,
    val searchUrl: String
) : BaseViewModel<FavoriteFolderSelectionViewModel.Action>(coroutineScopeContext) {

    sealed interface Action {
        data class SelectFavoriteFolder(val url: String) : Action
    }

    /**
     * Same flow as stateHolder.state, so updates made here reach every holder of that state.
     */
    val uiState: MutableStateFlow<FavoriteFoldersState> = stateHolder.state
    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    val resultEvents = MutableSharedFlow<ActionEvent2>()

    init {
        launchCollect(this) { fetchFavoriteFolders() }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SelectFavoriteFolder -> {
                resultEvents.emit(GoBackWithFolderSelection(action.url))
            }
        }
    }

    suspend fun fetchFavoriteFolders() {
        stateHolder.state.update { it.copy(isLoading = true) }
        val folderResult = favoritesRepository.fetchFavoriteFolders(searchUrl)
        when (folderResult) {
            is ConnectSuccess<*> -> {
                // The unchecked cast checks only that the value is a List; a wrong element type
                // fails later, when an element is used.
                @Suppress("UNCHECKED_CAST")
                val folders = folderResult.value as List<AddSavedAdActionModel>
                stateHolder.state.update { it.copy(isLoading = false, folders = folders) }
            }

            is FailureResult2 -> {
                resultEvents.emit(GoBackWithError(folderResult.errorWrapper.errorMessage.message))
            }
        }
    }
}
