/*
 * Forwards each update from the NotificationBuilder in pianoLazy to updatesCollector while
 * collection runs.
 */
package at.syrodor.ad_detail

import at.syrodor.notifications.NotificationBuilder

internal suspend fun AdvertDetailScreen.collectNotificationUpdates() {
    (pianoLazy.value as NotificationBuilder)
        .updates
        .collect { notification ->
            updatesCollector.collectNotificationUpdate(notification)
        }
}
