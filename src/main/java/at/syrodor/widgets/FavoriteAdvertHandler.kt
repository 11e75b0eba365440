/*
 * Turns widget favorites actions into repository calls and UI events sent on one shared flow.
 * handleAction routes each action to add, fetch-folders or remove, and all three call
 * navigator.tagClick with the action's tagging data. Add and fetch-folders check authentication
 * first and emit a login prompt event when the user is signed out. Add and remove emit a loading
 * event before the repository call; on failure they emit a state change back to the previous
 * favorite flag and then a short snackbar with the error message.
 */
package at.syrodor.widgets

import androidx.compose.material3.SnackbarDuration
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import unnamed.CloseableScope
import unnamed.FailureResult2
import unnamed.FavoriteLoading
import unnamed.FavoriteStateChange
import unnamed.FavoritesRepositoryHolder
import unnamed.NavigationHolder
import unnamed.OpenFavoriteFolderSelection
import unnamed.ShowLoginForAddToFavoriteAction
import unnamed.ShowLoginForFetchFavoriteFoldersAction
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarMessage
import unnamed.TaggingDataModel

class FavoriteAdvertHandler(
    private val favoritesRepository: FavoritesRepositoryHolder,
    private val userRepository: UserCredentialRepository,
    private val navigator: NavigationHolder
) {
    /**
     * With default settings there is no replay or buffer, so emit suspends until every current
     * subscriber takes the value, and values emitted while nobody collects are lost.
     */
    val events = MutableSharedFlow<Any>()

    // Collects the shared event flow; never returns normally.
    suspend fun collect(scope: CloseableScope, collector: suspend (Any) -> Unit): Nothing {
        events.onSubscription { }.collect { collector(it) }
    }

    suspend fun handleAction(action: WidgetUiAction.FavoritesAction) {
        when (action) {
            is WidgetUiAction.FavoritesAction.Add -> onAddToFavoritesAction(action.adId, action.url, action.taggingData)
            is WidgetUiAction.FavoritesAction.FetchFolders -> onFetchFavoritesFoldersAction(action.adId, action.url, action.taggingData)
            is WidgetUiAction.FavoritesAction.Remove -> onRemoveFromFavoritesAction(action.adId, action.url, action.taggingData)
        }
    }

    private suspend fun onAddToFavoritesAction(adId: String, url: String, taggingData: TaggingDataModel?) {
        val isAuthenticated = userRepository.isUserAuthenticated()
        navigator.tagClick(taggingData)
        // Signed out, the add call is skipped and ad id and url go into the login event.
        if (isAuthenticated) {
            events.emit(FavoriteLoading(adId))
            val result = favoritesRepository.addToFavorites(adId, url)
            if (result is FailureResult2) {
                // Failed add: reports the ad as not a favorite again, undoing the loading state.
                events.emit(FavoriteStateChange(adId, false))
                val errorMessage = result.errorWrapper.errorMessage.message
                events.emit(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, errorMessage)))
            }
        } else {
            events.emit(ShowLoginForAddToFavoriteAction(adId, url))
        }
    }

    private suspend fun onFetchFavoritesFoldersAction(adId: String, url: String, taggingData: TaggingDataModel?) {
        val isAuthenticated = userRepository.isUserAuthenticated()
        navigator.tagClick(taggingData)
        if (isAuthenticated) {
            events.emit(OpenFavoriteFolderSelection(adId, url))
        } else {
            events.emit(ShowLoginForFetchFavoriteFoldersAction(adId, url))
        }
    }

    /**
     * Unlike add, removal does not check authentication.
     */
    private suspend fun onRemoveFromFavoritesAction(adId: String, url: String, taggingData: TaggingDataModel?) {
        navigator.tagClick(taggingData)
        events.emit(FavoriteLoading(adId))
        val result = favoritesRepository.removeFromFavorites(adId, url)
        if (result is FailureResult2) {
            // Failed removal: the ad is reported as still being a favorite.
            events.emit(FavoriteStateChange(adId, true))
            val errorMessage = result.errorWrapper.errorMessage.message
            events.emit(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, errorMessage)))
        }
    }
}
