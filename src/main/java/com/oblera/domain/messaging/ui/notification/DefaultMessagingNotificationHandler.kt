package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * Shows a messaging push as a notification: the message is kept with the other notified messages
 * of its conversation (which the creator lists), then the conversation's notification is shown.
 */
class DefaultMessagingNotificationHandler(
    private val notificationCreator: MessagingNotificationCreator,
    private val notificationDataSource: NotificationDataSource
) : NotificationHandler {

    /** False when the notification could not be shown (no notification service). */
    override fun notify(notification: MessagingNotification): Boolean {
        notificationDataSource.add(notification.conversationId, notification)
        return notificationCreator.createAndShowNotification(NotificationMessage(notification))
    }
}
