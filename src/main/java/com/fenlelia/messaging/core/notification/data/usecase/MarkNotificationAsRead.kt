package com.fenlelia.messaging.core.notification.data.usecase

import com.fenlelia.messaging.core.common.data.utils.MessageIdChecks
import com.fenlelia.messaging.core.conversation.data.usecase.MarkMessageAsRead
import com.fenlelia.messaging.core.notification.ui.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import db.NotificationStore

/**
 * Marks as read every incoming notification message of the given key that is not marked as read yet
 * and has a valid message id, using the [MarkMessageAsRead] use case.
 */
internal class MarkNotificationAsRead(
    notificationDataSource: NotificationDataSource,
    private val markMessageAsRead: MarkMessageAsRead
) {
    private val notificationDataSource: NotificationStore = notificationDataSource

    suspend fun execute(senderUserId: String) {
        // A null result from the store is treated as no notifications, so nothing is marked.
        val notifications = notificationDataSource.getNotifications(senderUserId) ?: emptyList()
        val notificationsToMarkAsRead: List<NotificationMessage> = notifications
            .filter { it.isDirectionIn && it.isNotMarkedAsRead && MessageIdChecks.isValid(it.messageId) }

        // Messages are marked one at a time; a failed call leaves that message unmarked and the
        // loop carries on with the next.
        for (message in notificationsToMarkAsRead) {
            markMessageAsRead.executeByIds(message.conversationId, message.messageId)
                .onSuccess { marked ->
                    if (marked) {
                        // The local flag is set only when the call succeeds and reports true, so a
                        // later run retries the rest.
                        message.setMarkedAsRead()
                    }
                }
        }
    }
}
