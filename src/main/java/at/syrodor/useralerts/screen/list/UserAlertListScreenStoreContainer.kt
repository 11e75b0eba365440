package at.syrodor.useralerts.screen.list

import at.syrodor.stores.AppSettingsStore
import e9.RemoteConfigStore
import g9.WiggleStore
import z8.TooltipStore

class UserAlertListScreenStoreContainer(
    val animationStore: AppSettingsStore,
    val userAlertRepository: TooltipStore,
    val userAlertTracker: WiggleStore,
    val userAlertCache: RemoteConfigStore,
) {

    suspend fun incrementSwipeToDeleteShowAnimation() {
        // Read and write are two separate suspend calls, so two overlapping increments can both
        // read the same count and store it once; 0 becomes 1, not 2.
        val newValue = animationStore.getShowCount() + 1

        animationStore.setShowCount(newValue)
    }

    suspend fun shouldShowWiggleAnimation(): Boolean {
        // The wiggle shows while fewer than three increments are stored: counts 0, 1 and 2 return
        // true, 3 and above return false.
        return animationStore.getShowCount() < 3
    }
}
