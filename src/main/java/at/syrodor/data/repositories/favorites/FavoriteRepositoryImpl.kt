package at.syrodor.data.repositories.favorites

import at.syrodor.network_new.services.FavoriteService
import kotlinx.coroutines.flow.c0
import unnamed.AddSavedAdActionModel
import unnamed.FavoriteChangeEvent
import unnamed.SavedAdActionMapper

class FavoriteRepositoryImpl(
    val dispatcher: SavedAdActionMapper,
    val favoriteService: FavoriteService,
    val favoritesEvents: c0<FavoriteChangeEvent>
) {

    suspend fun addToFavorites(url: String, adId: String) {
        favoriteService.addToFavorites(url = url)
        // The event is emitted only after the service call returns, so a failed request throws
        // before observers see a change.
        favoritesEvents.emit(FavoriteChangeEvent(adId, true))
    }

    suspend fun removeFromFavorites(url: String, adId: String) {
        favoriteService.removeFromFavorites(url = url)
        favoritesEvents.emit(FavoriteChangeEvent(adId, false))
    }

    suspend fun fetchFavoriteFolders(url: String): List<AddSavedAdActionModel> =
        favoriteService.fetchFavoriteFolders(url = url).actions.map {
            // The cast throws ClassCastException if the mapper returns any other action model
            // type.
            dispatcher.map(it) as AddSavedAdActionModel
        }
}
