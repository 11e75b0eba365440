/*
 * Pairs an ad id with whether that ad is marked as a favorite.
 */
package unnamed

data class FavoriteInfoModel(
    val adId: String,
    val isFavorite: Boolean,
)
