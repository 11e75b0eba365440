/*
 * Keeps a stored counter of how often the swipe-to-delete hint has run. Each increment reads the
 * value, using 0 when it is absent, and writes it back plus one. The wiggle is wanted while the
 * count is below 3.
 */
package at.syrodor.useralerts.screen.list

import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.setInt
import unnamed.FavoriteAdsPresenter
import unnamed.WrappedSource

class UserAlertAnimationStore(
    private val dataStore: FavoriteAdsPresenter
) {
    companion object {
        const val PREF_SWIPE_TO_DELETE_USERALERT_SHOW_ANIMATION = "PREF_SWIPE_TO_DELETE_USERALERT_SHOW_ANIMATION"
    }

    suspend fun incrementSwipeToDeleteShowAnimation() {
        // The cast also smart-casts dataStore, so the write below reaches the same store without a
        // second cast.
        val count = (dataStore as WrappedSource).dataStore.getIntDefault(
            PREF_SWIPE_TO_DELETE_USERALERT_SHOW_ANIMATION,
            0
        ) + 1
        dataStore.dataStore.setInt(
            PREF_SWIPE_TO_DELETE_USERALERT_SHOW_ANIMATION,
            count
        )
    }

    suspend fun shouldShowWiggleAnimation(): Boolean {
        return (dataStore as WrappedSource).dataStore.getIntDefault(
            PREF_SWIPE_TO_DELETE_USERALERT_SHOW_ANIMATION,
            0
        ) < 3
    }
}
