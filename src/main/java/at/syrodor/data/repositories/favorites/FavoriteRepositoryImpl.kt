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
 * Favorites calls run through the shared network executor, which gives each value as a
 * ConnectSuccess and each error as a FailureResult2.
 */
class FavoriteRepositoryImpl(
    val dispatcher: SavedAdActionMapper,
    val favoriteService: FavoriteService,
    val networkCallExecutor: NetworkCallExecutor,
) : FavoritesRepositoryHolder {
    override val favoritesEvents = MutableSharedFlow<FavoriteStateChange>()

    override suspend fun addToFavorites(adId: String, url: String): ConnectResult2 = networkCallExecutor.makeApiCall {
        favoriteService.addToFavorites(url = url)
        // The event is emitted only after the service call returns, so a failed request throws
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
            dispatcher.map(it) as AddSavedAdActionModel
        }
    }
}
