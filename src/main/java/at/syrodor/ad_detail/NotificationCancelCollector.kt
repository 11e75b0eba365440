/*
 * Cancels the system notification for the shown ad as a flow collector of entry point refs. When
 * the ref's index equals the ad id parsed as an int, it waits 300 ms and then cancels that
 * notification with a null tag.
 */
package at.syrodor.ad_detail

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EntryPointRef
import unnamed.parseIntOrNull

class NotificationCancelCollector(val advertScreen: AdvertDetailScreen) : FlowCollector<EntryPointRef?> {

    private suspend fun cancelAdNotification(entryPointRef: EntryPointRef?) {
        (entryPointRef ?: throw NoWhenBranchMatchedException()).run {
            if (index == advertScreen.adDetailWidgets?.adId.parseIntOrNull()) {
                delay(300)
                advertScreen.notificationBuilder.notificationHelper.notificationManager.cancel(null, index)
            }
        }
    }

    override suspend fun emit(value: EntryPointRef?) {
        cancelAdNotification(value)
    }
}
