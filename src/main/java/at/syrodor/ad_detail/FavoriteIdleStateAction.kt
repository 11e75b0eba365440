/*
 * Forwards isFavorite to screen.setFavoriteViewInIdleState and returns once that suspending call
 * has finished.
 */
package at.syrodor.ad_detail

import kotlinx.coroutines.CoroutineScope

internal class FavoriteIdleStateAction(
    private val screen: AdvertDetailScreen,
    private val isFavorite: Boolean,
) {
    suspend fun invoke(scope: CoroutineScope) {
        screen.setFavoriteViewInIdleState(isFavorite)
    }
}
