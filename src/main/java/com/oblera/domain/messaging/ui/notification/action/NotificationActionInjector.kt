package com.oblera.domain.messaging.ui.notification.action

import androidx.core.app.NotificationCompat
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * Handles creation of all action types of a given [NotificationCompat.Builder]
 */
interface NotificationActionInjector {

    /**
     * Adds the notification actions to the given [NotificationCompat.Builder] and returns it
     */
    fun execute(builder: NotificationCompat.Builder, message: NotificationMessage?, withReply: Boolean = true): NotificationCompat.Builder
}
