package at.syrodor.user_profile

import androidx.compose.foundation.text.input.internal.c_2
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceManager

internal suspend fun ProfileScreen.listenToInitialDataSyncStatus() {
    // Suspends for as long as the status flow keeps emitting, so call it from a scope that is
    // cancelled with the screen.
    val statusFlow = (this.initialDataSyncServiceManager.value as NetworkInitialDataSyncServiceManager).statusFlow
    // collector for the sync status updates of this screen
    statusFlow.collect(c_2(this, 12))
}
