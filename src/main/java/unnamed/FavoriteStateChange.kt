package unnamed

/**
 * An advert was added to or removed from the user's favourites.
 */
data class FavoriteStateChange(val adId: String, val isFavorite: Boolean)
