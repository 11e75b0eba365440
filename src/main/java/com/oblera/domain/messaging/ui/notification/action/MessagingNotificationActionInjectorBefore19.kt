/*
 * A no-op action injector: execute returns the same builder whatever the message or withReply
 * flag, so it can stand in where no actions should be attached.
 */
package com.oblera.domain.messaging.ui.notification.action

import androidx.core.app.NotificationCompat
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * Adds no actions to the given [NotificationCompat.Builder]
 */
class MessagingNotificationActionInjectorBefore19 : NotificationActionInjector {

    override fun execute(builder: NotificationCompat.Builder, message: NotificationMessage?, withReply: Boolean): NotificationCompat.Builder {
        return builder
    }
}
