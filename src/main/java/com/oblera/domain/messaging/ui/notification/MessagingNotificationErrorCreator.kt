package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * Shows a notification telling that the reply of a notification could not be sent.
 */
interface MessagingNotificationErrorCreator {
    fun createNotificationError(notification: NotificationMessage)
}
