package at.syrodor.widgets

import at.syrodor.widgets.ui.renderer.WidgetUiAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import unnamed.CloseableScope
import unnamed.FailureResult
import unnamed.FavoriteAddedEvent
import unnamed.FavoriteChangedEvent
import unnamed.FavoriteErrorEvent
import unnamed.FavoriteLoading
import unnamed.FavoriteRemoveFailedEvent
import unnamed.FavoriteRepository
import unnamed.FilterChangedEvent
import unnamed.TaggingData
import unnamed.UserRepository
import unnamed.WidgetTagger

class FavoriteAdvertHandler(
    private val favoritesRepository: FavoriteRepository,
    private val userRepository: UserRepository,
    private val navigator: WidgetTagger
) {
    /**
     * No replay and no buffer: emit suspends until every current collector has taken the event,
     * and events emitted while nobody collects are dropped.
     */
    private val events = MutableSharedFlow<Any>()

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

    private suspend fun onAddToFavoritesAction(adId: String, url: String, taggingData: TaggingData) {
        // Only an explicit true counts as signed in; a null or false value takes the signed-out
        // branch.
        val isAuthenticated = userRepository.isUserAuthenticated().value() == true
        // The click is tagged before any repository call, so it is recorded even when the change
        // later fails.
        navigator.tagClick(taggingData)
        if (isAuthenticated) {
            events.emit(FavoriteLoading(adId))
            val result = favoritesRepository.addToFavorites(adId, url)
            if (result is FailureResult) {
                // On failure the star is reset to its state before the add (not a favorite), then
                // the error text follows, so the UI rolls back before showing the message.
                events.emit(FavoriteChangedEvent(adId, false))
                val errorMessage = result.errorWrapper.errorMessage.message
                events.emit(FavoriteErrorEvent(errorMessage))
            }
        } else {
            // Signed-out users get no loading state and no repository call; the ad id and url are
            // handed on in the event instead.
            events.emit(FavoriteAddedEvent(adId, url))
        }
    }

    private suspend fun onFetchFavoritesFoldersAction(adId: String, url: String, taggingData: TaggingData) {
        val isAuthenticated = userRepository.isUserAuthenticated().value() == true
        navigator.tagClick(taggingData)
        if (isAuthenticated) {
            events.emit(FilterChangedEvent(adId, url))
        } else {
            events.emit(FavoriteRemoveFailedEvent(adId, url))
        }
    }

    private suspend fun onRemoveFromFavoritesAction(adId: String, url: String, taggingData: TaggingData) {
        navigator.tagClick(taggingData)
        events.emit(FavoriteLoading(adId))
        val result = favoritesRepository.removeFromFavorites(adId, url)
        if (result is FailureResult) {
            // Rollback restores the favorite state, since the remove did not go through.
            events.emit(FavoriteChangedEvent(adId, true))
            val errorMessage = result.errorWrapper.errorMessage.message
            events.emit(FavoriteErrorEvent(errorMessage))
        }
    }
}
