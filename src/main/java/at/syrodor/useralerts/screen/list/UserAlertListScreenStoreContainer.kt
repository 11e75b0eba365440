/*
 * Keeps the stores for the user alert list screen and decides whether to play the swipe-to-delete
 * wiggle, based on a counter saved in app settings.
 */
package at.syrodor.useralerts.screen.list

import at.syrodor.stores.AppSettingsStore
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.stores.impl.TooltipsDataStore
import at.syrodor.tracking.xiti.XitiTracker

class UserAlertListScreenStoreContainer(
    val animationStore: AppSettingsStore,
    val userAlertRepository: TooltipsDataStore,
    val userAlertTracker: XitiTracker,
    val userAlertCache: RemoteConfigSource,
) {

    suspend fun incrementSwipeToDeleteShowAnimation() {
        val newValue = animationStore.getSwipeToDeleteUserAlertAnimation() + 1

        animationStore.setSwipeToDeleteUserAlertAnimation(newValue)
    }

    suspend fun shouldShowWiggleAnimation(): Boolean {
        // The wiggle plays only while the count is below 3. Starting from 0, three calls to
        // incrementSwipeToDeleteShowAnimation turn it off.
        return animationStore.getSwipeToDeleteUserAlertAnimation() < 3
    }
}
