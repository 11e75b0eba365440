package at.syrodor.data.repositories.favorites

import at.syrodor.network_new.services.FavoriteService
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.AddSavedAdActionModel
import unnamed.ConnectResult2
import unnamed.FavoriteStateChange
import unnamed.FavoritesRepositoryHolder
import unnamed.NetworkCallExecutor
import unnamed.SavedAdActionMapper

/**
 * Each call runs through the network executor, so callers get a ConnectResult2 instead of a
 * thrown network error.
 */
class FavoriteRepositoryImpl(
    val dispatcher: SavedAdActionMapper,
    val favoriteService: FavoriteService,
    private val networkCallExecutor: NetworkCallExecutor,
) : FavoritesRepositoryHolder {
    override val favoritesEvents = MutableSharedFlow<FavoriteStateChange>()

    override suspend fun addToFavorites(adId: String, url: String): ConnectResult2 = networkCallExecutor.makeApiCall {
        favoriteService.addToFavorites(url = url)
        // The event is emitted only after the service call returns, so a failed request ends
        // before observers see a change.
        favoritesEvents.emit(FavoriteStateChange(adId, true))
    }

    override suspend fun removeFromFavorites(adId: String, url: String): ConnectResult2 = networkCallExecutor.makeApiCall {
        favoriteService.removeFromFavorites(url = url)
        favoritesEvents.emit(FavoriteStateChange(adId, false))
    }

    override suspend fun fetchFavoriteFolders(url: String): ConnectResult2 = networkCallExecutor.makeApiCall {
        favoriteService.fetchFavoriteFolders(url = url).actions.map {
            // The cast throws ClassCastException if the mapper returns any other action model
            // type.
            dispatcher.map(it)
        }
    }
}
