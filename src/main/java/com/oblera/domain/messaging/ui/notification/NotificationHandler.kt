package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification

/**
 * Gets the chance to show a messaging notification itself; it answers true when it did, so that
 * no other handler shows it.
 */
interface NotificationHandler {
    fun notify(notification: MessagingNotification): Boolean
}
