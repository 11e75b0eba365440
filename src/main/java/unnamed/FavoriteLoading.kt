/*
 * A FavoriteState variant that carries only the ad id it refers to.
 */
package unnamed

data class FavoriteLoading(
    val adId: String
) : FavoriteState
