package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The user's favourite folders, and the changes of favourites that the app makes.
 */
interface FavoritesRepositoryHolder {
    /** Every add or remove of a favourite, so other screens can update their advert rows. */
    val favoritesEvents: MutableSharedFlow<FavoriteStateChange>

    /** The folders that the advert at [url] can be saved to: a [ConnectSuccess] or a [FailureResult2]. */
    suspend fun fetchFavoriteFolders(url: String): ConnectResult2

    /** Saves the advert [adId] through its favourite [url]: a [ConnectSuccess] or a [FailureResult2]. */
    suspend fun addToFavorites(adId: String, url: String): ConnectResult2

    /** Removes the advert [adId] through its favourite [url]: a [ConnectSuccess] or a [FailureResult2]. */
    suspend fun removeFromFavorites(adId: String, url: String): ConnectResult2
}
